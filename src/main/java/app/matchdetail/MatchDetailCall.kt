/*
 * Wraps one match-screen request as a suspending function. The code chosen at construction picks
 * the API call made with params, and any other code throws IllegalArgumentException on invoke.
 */
package app.matchdetail

import repositories.BaseRepository
import java.util.HashMap

/** Code 0 fetches the match animation's token, code 3 the rules of a game type. */
class MatchDetailCall(
    private val repository: BaseRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        0 -> repository.api.getAnimationToken(params)
        3 -> repository.api.getCasinoRules(params)
        else -> throw IllegalArgumentException("no match detail call $code")
    }
}
