// Stand-in: Stream Video's client internals (StreamVideoClient's modules, location, token, API call), a call's
// job, and an event source forwarded to a producer.
package video

import core.RequestTask
import io.getstream.android.video.generated.models.CreateGuestResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import result.Result

typealias StreamVideoInstance = app.video.core.StreamVideoInstance

interface VideoCallController : StreamVideoInstance {
    val coordinatorModule: CoordinatorModule
    var locationDeferred: Deferred<Result<String>>?
    val scope: CoroutineScope
    val tokenModule: TokenModule

    suspend fun apiCall(task: RequestTask): Result<CreateGuestResponse>

    interface CoordinatorModule {
        val stateFlow: Flow<Any?>
        val eventFlow: Flow<Any?>
    }

    interface TokenModule {
        val authTypeHolder: AuthTypeHolder
        fun updateToken(token: String)
    }

    interface AuthTypeHolder {
        var authType: String
    }
}

interface ClientScope {
    val job: Job
}

interface EventSource {
    val events: Flow<Any?>
}

class EventForwarder(source: EventSource, kind: Int, private val producer: ProducerScope<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = producer.send(value)
}
