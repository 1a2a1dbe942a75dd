// Stand-in: Stream Video's closed-caption manager state and its two jobs: kind 0 drops the oldest caption every
// few seconds until none is left, kind 1 forgets the seen keys while captions remain.
package app.casino.audio

import io.getstream.android.video.generated.models.CallClosedCaption
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class StreamVideoHolder(val scope: CoroutineScope) {
    val mutex = Mutex()
    val items = MutableStateFlow<List<CallClosedCaption>>(emptyList())
    val seen = mutableSetOf<String>()
    var hideJob: Job? = null
    var cleanupJob: Job? = null
}

class CaptionTask(private val holder: StreamVideoHolder, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (holder.items.value.isNotEmpty()) {
            delay(if (kind == 0) 3000L else 30000L)
            holder.mutex.withLock {
                if (kind == 0) holder.items.value = holder.items.value.drop(1) else holder.seen.clear()
            }
        }
    }
}
