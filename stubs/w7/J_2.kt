// Stand-in: Stream Video's RtcSession (R8 name w7.J_2): z sets video subscriptions; b.n.j0 is the call state's
// video-override flow, k(expect, update) its update; c is the session id, h_2 its scope.
package w7

import kotlinx.coroutines.CoroutineScope

interface J_2 {
    val b: Owner
    val c: String
    val h_2: CoroutineScope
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
