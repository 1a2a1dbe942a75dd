// Stand-in: Stream Video's socket internals: the socket, its state service and connection, the wait for the
// Connected state and the listener dispatch.
package sockets

import app.video.logging.TaggedLogger
import connection.ConnectedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import socket.ErrorEvent

interface WebSocketClient {
    val connection: Any
    val healthMonitor: HealthMonitor
    val logger: TaggedLogger

    fun handleCoordinatorError(event: ErrorEvent)
    fun handleSfuError(event: ErrorEvent)
    fun handleSfuMessage(message: Any)
    fun dispatch(dispatch: EventDispatch)

    fun interface HealthMonitor {
        fun ack()
    }
}

interface CoordinatorConnection {
    val logger: TaggedLogger
    val stateMachine: StateMachine

    interface StateMachine {
        val state: StateFlow<Any?>
        fun sendEvent(event: Any)
    }
}

interface SocketConnector {
    val socket: WebSocketClient
}

class SocketTask(private val socket: WebSocketClient, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (socket.connection as CoordinatorConnection).stateMachine.state.first { it is ConnectedState }
    }
}

class EventDispatch(val event: Any, kind: Int)
