// Stand-in: Stream Video's coordinator socket: connecting gives it a connection id at once; no socket opens.
package app.video.coordinator

import androidx.lifecycle.Lifecycle
import app.video.result.SuccessResult
import app.video.state.ConnectedState
import io.getstream.video.android.model.User
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.OkHttpClient

class CoordinatorSocket(
    val apiKey: String,
    val wssUrl: String,
    val user: User,
    var token: String,
    httpClient: OkHttpClient,
    networkState: Any?,
    scope: CoroutineScope,
    lifecycle: Lifecycle,
    tokenProvider: Any?,
) {
    val socket = SocketClient()
    var connectionIdResult: Any? = null
    val a get() = user
    val b get() = token
    val i = p8.j_2()

    fun h() = app.video.logging.TaggedLogger("Video:CoordinatorSocket")

    /**
     * The id is a local random UUID; Stream's socket takes it from the server's connected event.
     */
    fun connect() {
        val id = UUID.randomUUID().toString()
        connectionIdResult = SuccessResult(id)
        socket.state.value = ConnectedState(id)
    }
}

class SocketClient {
    val state = MutableStateFlow<Any?>(null)

    fun stateMachine() = this
}
