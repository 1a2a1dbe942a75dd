// Stand-in: DataStore's internal DataStoreImpl (DataStoreHolder) over a value kept in memory and written on the
// IO dispatcher, its cache states (KeyChanged = Data, TerminalState = Final) and its version counter, with the
// members that ActionCollector, IncrementSuspendLambda and ResumeContinuation call.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.payment.deposit

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import storage.WriteScope

class KeyChanged(@JvmField val hash: Int, @JvmField val value: Any?, @JvmField val version: Int)

class TerminalState

class DataStoreHolder {
    @JvmField val cache = Cache()
    @JvmField val counter = lazyOf(AtomicInteger(0))
    /**
     * The value lives only in this field and is gone with the holder; DataStoreImpl persists each
     * write through its storage file.
     */
    @Volatile private var stored: Any? = null
    private val scope = object : WriteScope {
        @Suppress("UNCHECKED_CAST")
        override fun write(value: Any?, continuation: Continuation<Any?>) =
            suspend { withContext(Dispatchers.IO) { stored = value } }
                .startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    fun versionSource() = this

    suspend fun loadData(requireLock: Boolean) =
        cache.update(KeyChanged(stored?.hashCode() ?: 0, stored, counter.value.get()))

    // Compiled form of suspend writeData(newData, updateCache): the new version. A ResumeContinuation
    // (label's high bit set) re-enters it after a suspended write.
    fun writeData(newData: Any?, updateCache: Boolean, continuation: Continuation<Any?>): Any? {
        if (continuation is ResumeContinuation && continuation.label < 0) {
            (continuation.result as? Result.Failure)?.let { throw it.exception }
            return continuation.next!!.element
        }
        val frame = ResumeContinuation(this, continuation as ContinuationImpl?)
        val version = Ref.IntRef().also { frame.next = it }
        val result = IncrementSuspendLambda(version, this, newData, updateCache, null).invoke(scope, frame)
        return if (result === COROUTINE_SUSPENDED) result else version.element
    }

    class Cache {
        @Volatile private var state: Any? = null

        fun currentState() = state

        fun update(newState: KeyChanged) {
            state = newState
        }
    }
}
