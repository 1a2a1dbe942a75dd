// Stand-in: Stream Video's RtcSession (R8 name w7.J_2): z sets video subscriptions; b.n.j0 is the call state's
// video-override flow, k(expect, update) its update.
package w7

interface J_2 {
    val b: Owner
    fun z(useDefaults: Boolean)

    interface Owner {
        val n: State
    }

    interface State {
        val j0: Flow
    }

    interface Flow {
        fun k(expect: Any?, update: Any?): Boolean
    }
}
