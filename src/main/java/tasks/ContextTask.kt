/*
 * Wraps a CallTask as a suspend function of a coroutine scope, so the call can be run as a block
 * inside that scope.
 */
package tasks

import core.CallTask
import kotlinx.coroutines.CoroutineScope

/** Runs the call in the context it is given (kind 2). */
class ContextTask(private val call: CallTask, completion: Any?, private val kind: Int) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope) = call()
}
