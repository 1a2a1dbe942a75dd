// Stand-in: Stream Video's lifecycle observer: j its handlers, g its lazy logger; a handler's onEvent is resumed()
// (stopped() is a, under its R8 name S7.b_2).
package io.getstream.video.android.core.lifecycle

import app.video.logging.TaggedLogger

/**
 * Watches no lifecycle here, so no handler is ever called; the library's observer calls them as
 * the app's lifecycle changes.
 */
class StreamLifecycleObserver(@JvmField val j: List<LifecycleHandler>) {
    @JvmField val g = lazy { TaggedLogger("StreamLifecycleObserver") }
}

interface LifecycleHandler : S7.b_2 {
    fun onEvent()
}
