/*
 * For code 2, sends the captcha token through loginByType with type "captcha", under the single
 * key "response". Any other code throws IllegalArgumentException when invoked.
 */
package app.repository

import repositories.BaseRepository

/** Code 2 has the site check a captcha answer (with its own secret, which the app never holds). */
class CaptchaCall(
    private val repository: BaseRepository,
    private val token: String,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (code) {
        2 -> repository.api.loginByType("captcha", hashMapOf("response" to token))
        else -> throw IllegalArgumentException("no captcha call $code")
    }
}
