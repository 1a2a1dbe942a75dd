// Stand-in: a flow mapped by a mapper.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TransformedFlow(flow: Flow<Any?>, mapper: (Any?) -> Any?) : Flow<Any?> by flow.map({ mapper(it) })
