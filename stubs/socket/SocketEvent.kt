// Stand-in: Stream Video's web-socket events (error, coordinator message, SFU message) and error detail.
package socket

import result.NetworkError

interface SocketEvent

class ErrorEvent(val error: NetworkError, val reconnectStrategy: Any? = null) : SocketEvent

class CoordinatorMessageEvent(val event: Any) : SocketEvent

class SfuMessageEvent(val message: Any) : SocketEvent

data class ErrorDetail(val code: Int, val messages: List<String>)
