/*
 * Performs one versioned write inside a WriteScope. It takes the next number from the store's
 * AtomicInteger counter and publishes it through the caller's shared newVersion ref. It then
 * writes newData through the scope and, when updateCache is set, reports a KeyChanged to the
 * store's cache. invoke always builds a fresh instance through create and starts it at label 0. If
 * write suspends, COROUTINE_SUSPENDED goes back to the caller until the write resumes this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.payment.deposit

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import storage.WriteScope

/**
 * This is a state machine. Label 0 bumps the version counter and stores it in newVersion, then
 * writes newData. Label 2 resumes after a suspended write.
 */
class IncrementSuspendLambda(
    @JvmField val newVersion: Ref.IntRef,
    @JvmField val store: DataStoreHolder,
    @JvmField val newData: Any?,
    @JvmField val updateCache: Boolean,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<WriteScope, Continuation<Any?>, Any?> {
    @JvmField var pendingRef: Ref.IntRef? = null
    @JvmField var label: Int = 0
    @JvmField var obj: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy keeps the captured arguments and stores the WriteScope receiver in obj, where
        // label 0 reads it.
        val lambda = IncrementSuspendLambda(newVersion, store, newData, updateCache, completion as Continuation<Any?>)
        lambda.obj = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: WriteScope, p2: Continuation<Any?>): Any? =
        (create(p1, p2) as IncrementSuspendLambda).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (this.label) {
            0, 1 -> {
                val ref: Ref.IntRef
                val scope: WriteScope
                val version: Any?
                if (this.label == 0) {
                    result.getOrThrow()
                    scope = this.obj as WriteScope
                    val source = store.versionSource()
                    this.obj = scope
                    this.pendingRef = newVersion
                    this.label = 1
                    // incrementAndGet gives each caller a distinct number even when writers run
                    // concurrently; a counter at 4 returns 5, so newVersion.element becomes 5.
                    version = (source.counter.value as AtomicInteger).incrementAndGet()
                    ref = newVersion
                } else {
                    ref = this.pendingRef!!
                    scope = this.obj as WriteScope
                    // When resumed at label 1, the version arrives as the resume value instead.
                    version = result.getOrThrow()
                }
                ref.element = (version as Number).toInt()
                this.obj = null
                this.pendingRef = null
                // The label moves to 2 before write is called, so a suspended write resumes past
                // the increment and the version is not bumped a second time.
                this.label = 2
                if (scope.write(newData, this) === coroutineSingletons) {
                    return coroutineSingletons
                }
            }
            // A failed write rethrows here, so the cache never hears about a write that did not
            // complete.
            2 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The cache is only told when updateCache is true. A null newData uses key 0, and the
        // stored version comes from newVersion.
        if (updateCache) {
            store.cache.update(KeyChanged(
                if (newData != null) {
                    newData.hashCode()
                } else {
                    0
                }, newData, newVersion.element
            ))
        }
        return Unit
    }
}
