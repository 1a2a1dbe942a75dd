/*
 * Each method sends one request wrapped in safeApiCall and returns that call's result to the
 * caller. The two IP lookups use BettingApi instances injected under the IP_INFO and IP_V4 names
 * instead of the shared api. The currency and theme requests send the app_domain string resource
 * as domain.
 */
package repositories

import android.content.Context
import app.api.BettingApi
import app.api.HomeApi
import com.apps.project.R
import com.apps.project.data.network.NetworkModule
import javax.inject.Inject
import javax.inject.Named
import network.safeApiCall
import preferences.AppPreferences

/** The start of the app: this device's IP and location, the currency, the site's theme and tabs. */
class AppRepository @Inject constructor(
    api: BettingApi,
    appPreferences: AppPreferences,
    val homeApi: HomeApi,
    @Named(NetworkModule.IP_INFO) private val ipInfoApi: BettingApi,
    @Named(NetworkModule.IP_V4) private val ipV4Api: BettingApi,
) : BaseRepository(api, appPreferences) {
    /**
     * Goes through the instance injected as IP_V4, not the inherited api.
     */
    suspend fun getIPV4() = safeApiCall { ipV4Api.getIpV4() }

    suspend fun getIPInfo() = safeApiCall { ipInfoApi.getIpInfo() }

    /**
     * The request sends the country code unchanged under countrycode, with the domain alongside.
     */
    suspend fun getCurrencyCode(context: Context, countryCode: String) = safeApiCall {
        api.getCurrencyOfCountry(hashMapOf("countrycode" to countryCode, "domain" to context.getString(R.string.app_domain)))
    }

    /**
     * Sent through homeApi rather than api, with the currency the caller gives.
     */
    suspend fun getTheme(context: Context, currency: String) = safeApiCall {
        homeApi.getTheme(hashMapOf("currency" to currency, "domain" to context.getString(R.string.app_domain)))
    }
}
