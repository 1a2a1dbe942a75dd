// Stand-in: kotlinx's merged flow operators (R8 name w0.b_2): kind 4 takes the upstream's values while the
// predicate holds (takeWhile), kind 6 combines the flows and hands their latest values to the transform.
package w0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.takeWhile

@Suppress("UNCHECKED_CAST")
class b_2(private val source: Any, private val kind: Int, private val block: suspend (Any?) -> Any?) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) =
        if (kind == 6) combine(*(source as Array<Flow<Any?>>)) { block(it) }.collect(collector)
        else (source as Flow<Any?>).takeWhile { block(it) as Boolean }.collect(collector)
}
