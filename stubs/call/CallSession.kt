// Stand-in: Stream Video's call session, reconnecting with a strategy.
package call

interface CallSession {
    fun reconnect(strategy: Any?)
}
