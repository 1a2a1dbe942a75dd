// Stand-in: kotlinx.coroutines' flow internals (R8 names xa.*): the throwing collector (f0_2), a scoped-flow
// block (n_2), the catch operator (u_2: the handler takes the error), the retry adapter (x_2), and the merged
// collectors f_2 (dropWhile: pass all once the predicate fails; sharing: the first value starts the state flow and
// completes the deferred, later ones update it).
package xa

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

typealias n_2 = suspend CoroutineScope.(FlowCollector<Any?>) -> Unit

class f0_2(@JvmField val b: Throwable) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = throw b
}

class u_2(private val upstream: Flow<Any?>, private val handler: suspend (Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Catches any Exception from upstream and downstream alike, and no Error; kotlinx's catch
        // operator takes any Throwable from upstream but lets exceptions thrown downstream pass
        // through.
        try {
            upstream.collect(collector)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            handler(e)
        }
    }
}

class x_2(private val predicate: suspend (Any?) -> Any?, completion: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(error: Any?) = predicate(error)
}

@Suppress("UNCHECKED_CAST")
class f_2 private constructor(private val ref: Any, private val target: Any, private val block: Any) : FlowCollector<Any?> {
    constructor(dropping: Ref.BooleanRef, downstream: FlowCollector<Any?>, predicate: suspend (Any?) -> Any?) : this(dropping as Any, downstream, predicate)
    constructor(state: Ref.ObjectRef<Any?>, scope: CoroutineScope, deferred: CompletableDeferred<Any?>) : this(state as Any, scope, deferred)

    override suspend fun emit(value: Any?) {
        if (ref is Ref.BooleanRef) {
            if (ref.element || predicate(value) != true) {
                ref.element = true
                (target as FlowCollector<Any?>).emit(value)
            }
        } else {
            ref as Ref.ObjectRef<Any?>
            // The deferred gets the MutableStateFlow itself here, where kotlinx completes it with
            // a read-only view of the state.
            val state = ref.element as MutableStateFlow<Any?>?
            if (state != null) state.value = value
            else MutableStateFlow(value).also { ref.element = it; (block as CompletableDeferred<Any?>).complete(it) }
        }
    }

    private suspend fun predicate(value: Any?) = (block as suspend (Any?) -> Any?)(value)
}
