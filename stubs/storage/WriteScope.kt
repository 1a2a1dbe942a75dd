// Stand-in: DataStore's WriteScope in the compiled form that IncrementSuspendLambda calls: write(value,
// continuation) is the suspending writeData(value).
package storage

import kotlin.coroutines.Continuation

interface WriteScope {
    fun write(value: Any?, continuation: Continuation<Any?>): Any?
}
