// Stand-in: Stream Video's SFU error event (error code and message, reconnect strategy) and unknown event.
package sfu

class SfuErrorMessage(val error: SfuError?, val reconnectStrategy: Any?)

class SfuError(val code: Code, val message: String) {
    class Code(val value: Int)
}

class SocketEventMessage(val event: Any?)
