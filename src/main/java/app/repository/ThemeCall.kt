/*
 * For code 2, requests the sports tabs through AppRepository's homeApi with params. Every other
 * code throws IllegalArgumentException when invoked.
 */
package app.repository

import repositories.AppRepository
import java.util.HashMap

/** Code 2 fetches the sports tabs of the site's domain. */
class ThemeCall(
    private val repository: AppRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        2 -> repository.homeApi.getSportsTabs(params)
        else -> throw IllegalArgumentException("no theme call $code")
    }
}
