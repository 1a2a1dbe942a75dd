// Stand-in: a kotlinx.coroutines.flow operator flow (xa.u_2); MultiSuspendLambda only collects it.
package xa

import kotlinx.coroutines.flow.Flow

abstract class u_2 : Flow<Any?>
