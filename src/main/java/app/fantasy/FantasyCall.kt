/*
 * A suspend lambda that runs one fantasy API call picked by code, with the given params. Code 1
 * also passes the repository's folder, and any other code throws IllegalArgumentException.
 */
package app.fantasy

import repositories.SlotRepository
import java.util.HashMap

/** Code 1 lists the fantasy games, code 2 fetches their rules. */
class FantasyCall(
    private val repository: SlotRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        1 -> repository.api.getFantasyGames(repository.folder, params)
        2 -> repository.api.getFantasyRules(params)
        else -> throw IllegalArgumentException("no fantasy call $code")
    }
}
