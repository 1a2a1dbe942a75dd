// Stand-in: kotlinx.coroutines.flow's FlowKt facade (xa.o_2), suspending members in their compiled form:
// m = first, h = collect(collector), g = collect(), i = configureSharing (b the upstream,
// d the context to share in).
package xa

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

object o_2 {
    @JvmStatic
    fun m(flow: Flow<*>, continuation: Continuation<Any?>) = suspend { flow.first() }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun <T> h(flow: Flow<T>, collector: FlowCollector<T>, continuation: Continuation<Any?>) =
        suspend { flow.collect(collector) }.startCoroutineUninterceptedOrReturn(continuation)

    @JvmStatic
    fun g(flow: Flow<*>, continuation: Continuation<Any?>) = suspend { flow.collect() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * Ignores replay and always gives EmptyCoroutineContext, while the library takes the context
     * of a channel flow it can fuse with.
     */
    fun i(flow: Flow<Any?>, replay: Int) = Sharing(flow, EmptyCoroutineContext)

    class Sharing(@JvmField val b: Flow<Any?>, @JvmField val d: CoroutineContext)
}
