// Stand-in: kotlin's internal SuspendLambda (W8.j_2): a Continuation whose resumeWith runs invokeSuspend (a
// failure arrives as a failed Result) and completes its completion unless the body suspended again.
package W8

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

abstract class j_2(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {
    override val context get() = completion!!.context

    abstract fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?>

    abstract fun invokeSuspend(result: Any?): Any?

    override fun resumeWith(result: Result<Any?>) {
        val outcome = runCatching { invokeSuspend(if (result.isFailure) result else result.getOrNull()) }
        // Unlike kotlin's BaseContinuationImpl, this releases no intercepted continuation and
        // resumes nested completions recursively.
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) completion!!.resumeWith(outcome)
    }
}
