/*
 * A suspend lambda that runs one API call picked by code against the repository, with the given
 * params. An unknown code throws IllegalArgumentException instead of calling.
 */
package app.casino

import repositories.BaseRepository
import java.util.HashMap

/** Code 9 fetches the casino tabs. */
class CasinoCall(
    private val repository: BaseRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        9 -> repository.api.getCasinoTabs(params)
        else -> throw IllegalArgumentException("no casino call $code")
    }
}
