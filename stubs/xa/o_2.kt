// Stand-in: kotlinx.coroutines' FlowKt facade (R8 name xa.o_2): k = distinctUntilChanged, i = configureSharing
// (b the upstream, d the context to share in).
package xa

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

object o_2 {
    fun k(flow: Flow<Any?>) = flow.distinctUntilChanged()

    fun i(flow: Flow<Any?>, replay: Int) = Sharing(flow, EmptyCoroutineContext)

    class Sharing(@JvmField val b: Flow<Any?>, @JvmField val d: CoroutineContext)
}
