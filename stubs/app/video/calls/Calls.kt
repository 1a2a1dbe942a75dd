// Stand-in: Stream Video's call-service config registry (every call type runs the service) and the client's
// user setup, which connects the coordinator socket.
package app.video.calls

import app.video.coordinator.CoordinatorSocket
import app.video.core.VideoClientBuilder
import app.video.core.VideoSession
import app.video.stream.coordinatorSocket
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class CallConfig(val enabled: Boolean)

class CallConfigRegistry(kind: Int) {
    fun get(type: String) = CallConfig(true)
}

class UserSetupTask(private val client: VideoSession, builder: VideoClientBuilder, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (client.config.coordinatorSocket as CoordinatorSocket).connect()
    }
}
