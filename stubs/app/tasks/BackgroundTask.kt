// Stand-in: merged suspend lambdas of Stream Video's client start: DataStore migrations (15), location lookup
// (25) and guest user setup (26); they reach no server here, so they do nothing.
package app.tasks

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class BackgroundTask(target: Any?, user: Any?, completion: Continuation<*>?, kind: Int) : suspend (CoroutineScope) -> Unit {
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {}
}
