/*
 * Account requests: login, password change, registration, username check, OTP send and verify, and
 * the domain's currency flag and list. Most requests go through loginByType, whose first argument
 * is the action name. Every request is wrapped in safeApiCall. The methods that take a Context add
 * the app_domain string themselves.
 */
package repositories

import android.content.Context
import app.api.BettingApi
import com.apps.project.R
import javax.inject.Inject
import network.safeApiCall
import preferences.AppPreferences
import java.util.HashMap

class AuthRepository @Inject constructor(api: BettingApi, appPreferences: AppPreferences) : BaseRepository(api, appPreferences) {
    suspend fun login(context: Context, username: String, password: String, countryCode: String) = safeApiCall {
        api.userLogin(hashMapOf("uname" to username, "pass" to password, "countrycode" to countryCode, "domain" to context.getString(R.string.app_domain)))
    }

    /**
     * Any non-zero auth selects changepassauth and 0 selects changepass. The map is the same in
     * both cases and carries the domain under webdom, not domain.
     */
    suspend fun changePassword(context: Context, username: String, oldPassword: String, newPassword: String, auth: Int) = safeApiCall {
        api.loginByType(
            if (auth != 0) "changepassauth" else "changepass",
            hashMapOf("uname" to username, "pass" to oldPassword, "newpass" to newPassword, "webdom" to context.getString(R.string.app_domain))
        )
    }

    /**
     * The caller builds the whole map, because nothing is added here, not even the domain. The
     * same holds for checkuser, sendotp and verifyotp.
     */
    suspend fun register(map: HashMap<String, Any>) = safeApiCall { api.loginByType("register", map) }

    suspend fun userNameExist(map: HashMap<String, Any>) = safeApiCall { api.loginByType("checkuser", map) }

    suspend fun sendOtpForVerification(map: HashMap<String, Any>) = safeApiCall { api.loginByType("sendotp", map) }

    suspend fun verifyPhoneNumber(map: HashMap<String, Any>) = safeApiCall { api.loginByType("verifyotp", map) }

    /**
     * These two build the one-entry domain map and delegate to the overloads that take a ready
     * map.
     */
    suspend fun currencyFlag(context: Context) = getCurrencyFlag(domain(context))

    suspend fun currencyList(context: Context) = getCurrencyList(domain(context))

    suspend fun getCurrencyFlag(params: HashMap<String, Any>) = safeApiCall { api.checkDomainExist(params) }

    suspend fun getCurrencyList(params: HashMap<String, Any>) = safeApiCall { api.getDomainCurrencyList(params) }

    /**
     * A new map is built on every call, typed String to Any to fit the map-taking overloads.
     */
    private fun domain(context: Context) = hashMapOf<String, Any>("domain" to context.getString(R.string.app_domain))
}
