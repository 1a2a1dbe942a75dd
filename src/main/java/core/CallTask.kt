/*
 * A suspend function object that chooses a slot-repository call by code. Only 4 is mapped, and any
 * other code throws IllegalArgumentException when invoked, not when constructed.
 */
package core

import repositories.SlotRepository

/** Code 4 lists the crash games. */
class CallTask(private val repository: SlotRepository, completion: Any?, private val code: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        4 -> repository.slotApi.getCrashSlotList()
        else -> throw IllegalArgumentException("no call task $code")
    }
}
