// Stand-in: a call tracker (origin unknown) that keeps the last collected call and logs under its tag.
package tracking

import calls.CollectedCall
import logging.TaggedLogger

class CallTracker(tag: String) {
    @JvmField var lastCall: CollectedCall? = null
    private val logger = TaggedLogger(tag)

    fun logger() = logger
}
