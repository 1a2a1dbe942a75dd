// Stand-in: an R8-merged suspend lambda (C4.l_2); kind 22 runs c() on the helper's call.
package C4

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class l_2(private val helper: e5.D_2, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (helper.f as t7.n_2).c()
    }
}
