/*
 * Maps each code from 0 to 8 onto one two-factor API call, all given the same params. Codes 0, 3,
 * 6 and 7 reach getAuth, verifyCode, authOn and authOff. Codes 1, 2, 4, 5 and 8 reach the
 * Telegram-named calls. Other codes throw IllegalArgumentException.
 */
package app.secureauth

import repositories.BaseRepository
import java.util.HashMap

/** The two-factor requests: authenticator app and Telegram bot, by code. */
class SecureAuthCall(
    private val repository: BaseRepository,
    private val params: HashMap<String, Any>,
    completion: Any?,
    private val code: Int,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = with(repository.api) {
        when (code) {
            0 -> getAuth(params)
            1 -> checkUserTelegram(params)
            2 -> generateTelegramOtp(params)
            3 -> verifyCode(params)
            4 -> authOnTelegram(params)
            5 -> verifyTelegramCode(params)
            6 -> authOn(params)
            7 -> authOff(params)
            8 -> authOffTelegram(params)
            else -> throw IllegalArgumentException("no secure auth call $code")
        }
    }
}
