// Stand-in: a flow operator's upstream and its collector forwarding each value downstream.
package source

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

interface SourceFlow : Flow<Any?>

class ForwardingCollector(private val collector: FlowCollector<Any?>, kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
