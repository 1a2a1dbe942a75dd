/*
 * Continuation for DataStoreHolder.writeData. Each resumption stores the raw result and flags
 * label, then calls writeData again with null data, false and this object, whose result and label
 * fields carry state between calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package app.payment.deposit

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class ResumeContinuation(@JvmField val store: DataStoreHolder, continuation: ContinuationImpl?) : ContinuationImpl(continuation) {
    @JvmField var next: Ref.IntRef? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // The high bit marks a resumed call
        this.label = this.label or Int.MIN_VALUE
        return store.writeData(null, false, this)
    }
}
