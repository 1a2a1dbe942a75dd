/*
 * A suspending request picked by code: only 18 is handled, calling getAccountStateDetailView with
 * params, and any other code throws IllegalArgumentException on invoke.
 */
package app.reports

import repositories.BaseRepository
import java.util.HashMap

/** Code 18 fetches the detail of a casino round's result. */
class ReportsCall(
    private val repository: BaseRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        18 -> repository.api.getAccountStateDetailView(params)
        else -> throw IllegalArgumentException("no reports call $code")
    }
}
