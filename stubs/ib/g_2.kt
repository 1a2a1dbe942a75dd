// Stand-in: okhttp's RealWebSocket (ib.g_2): g = send(data, opcode), opcode 1 a text frame.
package ib

import okio.ByteString

class g_2(private val socket: okhttp3.WebSocket) {
    fun g(opcode: Int, data: ByteString) = if (opcode == 1) socket.send(data.utf8()) else socket.send(data)
}
