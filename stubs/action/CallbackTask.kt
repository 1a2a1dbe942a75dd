// Stand-in: R8-merged runnables of socket.io's engine; kinds 6 and 7 write a text or binary frame.
package action

class CallbackTask(private val connection: Any?, private val payload: Any, kind: Int, flag: Boolean) : Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() = (connection as (Any) -> Unit)(payload)
}
