// Stand-in: Stream Video's audio device (v7.i_2: a the device) and AudioSwitchHandler (v7.d_2: d its logger, e
// its switch with e selected, f user-selected, d(listener) enumerate, a() activate).
package v7

interface i_2 {
    fun a(): Any?
}

interface d_2 {
    val d: Lazy<*>
    val e: Switch?

    interface Switch {
        val e: Any?
        var f: Any?
        fun d(listener: Any?)
        fun a()
    }
}
