// Stand-in: Stream Video's Call, client, ringing state and participant state (R8 names t7.*), members called only.
package t7

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

interface n_2 {
    val b: String
    val t: String
    val Q: e5.D_2
    val m: CoroutineScope
    fun c()
}

interface Z0_2 {
    val o: Registry
    val b: Context

    fun interface Registry {
        fun a(type: String): a8.j_2
    }
}

interface F0_2

interface p0_2 {
    val v: StateFlow<*>
    val a: String
}
