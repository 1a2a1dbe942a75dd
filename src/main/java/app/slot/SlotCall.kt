/*
 * Picks one slot API request by code, passing the repository's folder and params to each.
 * with(repository) resolves slotApi and folder on it. Codes outside 0 to 2 throw
 * IllegalArgumentException when invoked.
 */
package app.slot

import repositories.SlotRepository
import java.util.HashMap

/** Code 0 lists a category's slot games, code 1 a provider's categories, code 2 the providers. */
class SlotCall(
    private val repository: SlotRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(repository) {
        when (code) {
            0 -> slotApi.getSlotList(folder, params)
            1 -> slotApi.getSlotSubTabs(folder, params)
            2 -> slotApi.getSlotTabs(folder, params)
            else -> throw IllegalArgumentException("no slot call $code")
        }
    }
}
