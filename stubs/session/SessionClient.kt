// Stand-in: socket.io's Manager as ObjectWrapper.handleBatch uses it: a command sent while another is being
// sent waits in pendingCommands; connection is the engine's sender of one frame.
package session

import app.wrapper.ObjectWrapper
import command.SessionCommand

class SessionClient(@JvmField val connection: (Any) -> Unit) {
    @JvmField var sending = false
    @JvmField val pendingCommands = mutableListOf<Any?>()

    fun sendCommand(command: SessionCommand) {
        if (sending) {
            pendingCommands.add(command)
        } else {
            // This stub never sets sending back to false, so every later command stays in
            // pendingCommands; socket.io's Manager clears its flag once a packet is written and
            // then sends the queue.
            sending = true
            ObjectWrapper(this).handleBatch(arrayOf(*command.frames))
        }
    }
}
