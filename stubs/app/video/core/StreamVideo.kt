// Stand-in: Stream Video's client (StreamVideoBuilder, StreamVideoClient, StreamVideo, Call, ringing states,
// microphone) under the names AudioRoomCoroutine uses: joining a call records it and its state; no media flows,
// and no coordinator answers its guest-user or location requests.
package app.video.core

import android.app.Notification
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.notifications.NotificationManagerImpl
import app.video.calls.CallConfigRegistry
import app.video.logging.LogPriority
import app.video.result.ApiResult
import app.video.result.SuccessResult
import app.video.stream.StreamVideoContext
import io.getstream.video.android.model.User
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import core.RequestTask
import io.getstream.android.video.generated.models.CreateGuestResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.MutableStateFlow
import okhttp3.logging.HttpLoggingInterceptor
import result.Failure
import result.NetworkError
import result.Result
import result.Success
import video.VideoCallController

class VideoClientBuilder(val context: Context, val apiKey: String, var user: User, val token: String) {
    val initialized = true
    val scope = m8.d_2(m8.c_2.a())
    val host = "127.0.0.1"
    val timeout = 10000L
    val loggingLevel = LoggingLevel(LogPriority.ERROR, HttpLoggingLevel.BASIC)
    val tokenProvider: Any? = null
    val notificationConfig = V7.e_2()
    val audioProcessing: Any? = null
    val handler: Any? = null
    val callLimitMs: Any? = null
    val callOption: Any? = null
    val sessionOption: Any? = null
}

class LoggingLevel(val priority: LogPriority, val httpLoggingLevel: HttpLoggingLevel)

enum class HttpLoggingLevel(val level: HttpLoggingInterceptor.Level) { BASIC(HttpLoggingInterceptor.Level.BASIC) }

interface StreamVideoInstance {
    companion object {
        var current: StreamVideoInstance? = null
        val flow = MutableStateFlow<StreamVideoInstance?>(null)
    }
}

class VideoSession internal constructor(
    val context: Context,
    override val scope: CoroutineScope,
    val user: User,
    apiKey: String,
    token: String,
    lifecycle: Lifecycle,
    internal val config: StreamVideoContext,
    tokenProvider: Any?,
    notificationManager: NotificationManagerImpl,
    enableNotifications: Boolean,
    val callConfigRegistry: CallConfigRegistry,
    vararg options: Any?,
) : VideoCallController {
    override val coordinatorModule = object : VideoCallController.CoordinatorModule {
        override val stateFlow = emptyFlow<Any?>()
        override val eventFlow = emptyFlow<Any?>()
    }
    override var locationDeferred: Deferred<Result<String>>? = null
    override val tokenModule: VideoCallController.TokenModule = object : VideoCallController.TokenModule, VideoCallController.AuthTypeHolder {
        override val authTypeHolder get() = this
        override var authType = ""
        var token = token

        override fun updateToken(token: String) {
            this.token = token
        }
    }

    /** Runs the request; one that the stand-in cannot serve comes back as a Failure. */
    override suspend fun apiCall(task: RequestTask): Result<CreateGuestResponse> =
        try {
            Success(task())
        } catch (e: IllegalStateException) {
            Failure(NetworkError(0, 0, e.message.orEmpty()))
        }

    val calls = ConcurrentHashMap<String, CallStateHolder>()
    val connectionCounter = AtomicInteger()
    val state = ClientState()
    var guestJob: Job? = null

    fun startAudioRoom(type: String, id: String) = calls.getOrPut("$type:$id") { CallStateHolder(this, type, id) }

    fun createCallNotification(call: CallStateHolder): Notification? = null
}

class ClientState {
    val activeCall = MutableStateFlow<CallStateHolder?>(null)
}

class CallStateHolder(private val client: VideoSession, val type: String, private val id: String) {
    val state = CallState()

    fun id() = id

    /**
     * create is ignored and no request is sent: the call is marked active and the join always
     * succeeds, whereas Stream's join reaches the coordinator and SFU and can fail.
     */
    suspend fun joinAudioRoom(create: Boolean): ApiResult<CallStateHolder> {
        state.ringingState.value = ActiveCallState
        client.state.activeCall.value = this
        return SuccessResult(this)
    }

    fun dispose() {
        state.ringingState.value = null
    }
}

class CallState {
    val ringingState = MutableStateFlow<Any?>(null)
}

object ActiveCallState

object OutgoingCallState

object IncomingCallState

object AudioRouter {
    val microphones = ConcurrentHashMap<String, Boolean>()

    /**
     * Only records the flag per call id; Stream's microphone manager also starts or stops the
     * audio capture.
     */
    fun setEnabled(callId: String, enabled: Boolean) {
        microphones[callId] = enabled
    }
}
