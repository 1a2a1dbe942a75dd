// Stand-in: Stream Video's wait for the coordinator connection: ConnectTask ends once the socket is connected.
package app.video.connection

import app.video.coordinator.CoordinatorSocket
import app.video.state.ConnectedState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class ConnectionWaiter(val connection: CoordinatorSocket)

class ConnectTask(private val connection: CoordinatorSocket, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = connection.socket.state.first { it is ConnectedState }
}
