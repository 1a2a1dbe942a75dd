/*
 * Wraps one repository request as a suspend function that can be stored and run later.
 */
package auth

import repositories.BaseRepository
import java.util.HashMap

/** A login-family request: code 1 posts to Login/{action}. */
class AuthCall(
    private val repository: BaseRepository,
    private val action: String,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    /**
     * Only code 1 is handled; any other code throws when the call is invoked, not when it is
     * constructed.
     */
    override suspend fun invoke(): Any? = when (code) {
        1 -> repository.api.loginByType(action, params)
        else -> throw IllegalArgumentException("no auth call $code")
    }
}
