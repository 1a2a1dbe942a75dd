// Stand-in: kotlinx's flow pieces (R8 names G4.*): u_2 kind 2 is DataStore's map collector (a Data state to its
// value), x_2 the flow { } builder, s_2 kind 2 the retry predicate (retry on any error but cancellation).
package G4

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class u_2(private val downstream: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit((value as Z.c_2).b)
}

class x_2(private val block: suspend (Any?) -> Any?) : Flow<Any?> {
    /**
     * Passes the collector on unchecked, whereas kotlinx's flow { } wraps it to check context
     * preservation.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        block(collector)
    }
}

class s_2(arity: Int, completion: Any?, kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(error: Any?) = error !is CancellationException
}
