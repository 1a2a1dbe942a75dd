// Stand-in: Stream Video's lifecycle observer: j its handlers, g its lazy logger.
package io.getstream.video.android.core.lifecycle

import app.video.logging.TaggedLogger

class StreamLifecycleObserver(@JvmField val j: List<Any?>) {
    @JvmField val g = lazy { TaggedLogger("StreamLifecycleObserver") }
}
