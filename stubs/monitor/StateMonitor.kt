// Stand-in: Stream Video's client state monitor and the mapper of socket states and events it reads.
package monitor

fun interface StateMonitor {
    fun onState(state: Any?)
}

object StateMapper : (Any?) -> Any? {
    override fun invoke(state: Any?) = state
}
