// Stand-in: Stream Video's Call, call state (A_2), client, ringing state and participant state (R8 names t7.*), members
// called only; U0_2 is the pin API call, which the stand-in client takes as is.
package t7

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface n_2 {
    val b: String
    val t: String
    val Q: e5.D_2
    val m: CoroutineScope
    val g: Z0_2
    val c: String
    val n: A_2
    fun c()
}

interface A_2 {
    val b: n_2
    val K: StateFlow<Boolean>
    val C: Flow<*>
    val w: Flow<*>
    val n: Flow<*>
    val L: Flow<*>
}

interface Z0_2 {
    val o: Registry
    val b: Context
    val m: Config

    fun r(type: String, id: String): n_2
    suspend fun q(call: suspend () -> Any?): Any?

    fun interface Registry {
        fun a(type: String): a8.j_2
    }

    interface Config {
        val b: Notifications
    }

    interface Notifications {
        val i: (Any?) -> Any?
    }
}

interface F0_2

interface p0_2 {
    val v: StateFlow<*>
    val a: String
}

interface m0_2

class U0_2(client: Z0_2, type: String, id: String, sessionId: String, userId: String, completion: Any?) : suspend () -> Any? {
    /**
     * Does nothing and returns Unit, while the library's call sends the pin request for the
     * session and user.
     */
    override suspend fun invoke() = Unit
}
