// Stand-in: DataStore's DataStoreImpl (Z.E_2: c its scope, g its in-memory cache with A tryUpdate, f its state flow
// and u() the current state, i its storage connection, k its write actor with i the queue, j the pending count and
// f the scope), its states (Z.M: Data c_2 with b the value, UnInitialized O_2, ReadException H_2, Final F_2), the
// Update message (Z.G_2) and the lambdas that read the state (p_2) and keep the flow until Final (t_2).
package Z

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

interface E_2 {
    val c: CoroutineScope
    val g: Cache
    val i: Lazy<*>
    val k: Actor

    interface Cache {
        val f: Any?
        fun A(state: Any?): Any?
        fun u(): Any?
    }

    interface Actor {
        val i: Any?
        val j: Any?
        val f: Any?
    }
}

abstract class M

class c_2(@JvmField val b: Any?) : M()

object O_2 : M()

class H_2(@JvmField val b: Throwable) : M()

class F_2(val error: Throwable) : M()

class G_2(val transform: Function2<*, *, *>, val ack: CompletableDeferred<Any?>, val lastState: Any?, val callerContext: CoroutineContext)

class p_2(private val store: E_2, completion: Any?, kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = store.g.u()
}

class t_2(arity: Int, completion: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?) = state !is F_2
}
