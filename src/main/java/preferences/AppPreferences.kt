/*
 * Reads and writes the app's saved values in one preferences DataStore. Each value is a Flow that
 * maps the store's data to its key, with a default while the key is unset, and each save is one
 * edit transaction. The store is cached by file path in the companion, because DataStore allows
 * only one active instance per file. The constructor also records itself as the object that
 * getInstance returns.
 */
package preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import app.coroutines.MultiSuspendLambda
import com.apps.project.data.responses.LoginResponse
import com.apps.project.data.responses.ThemeResponse
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The app's saved values, on DataStore preferences; one DataStore per file, shared by every instance. */
@Singleton
class AppPreferences @Inject constructor(@ApplicationContext context: Context) {
    /**
     * The lock makes instances built at the same time share one store, since getOrPut creates it
     * only when the path is missing.
     */
    val dataStore: DataStore<Preferences> = context.preferencesDataStoreFile("app_preferences").let { file ->
        synchronized(stores) { stores.getOrPut(file.path) { PreferenceDataStoreFactory.create { file } } }
    }

    init {
        instance = this
    }

    /**
     * A stored value wins, and the default applies only when the key is absent; before any save,
     * authToken gives "none".
     */
    private fun <T> flow(key: Preferences.Key<T>, default: T): Flow<T> = dataStore.data.map { it[key] ?: default }

    private suspend fun <T> save(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }

    /**
     * Each flow maps the whole data stream, so it re-emits on any change to the store, not only
     * changes to its own key.
     */
    val authToken = flow(AUTH_TOKEN, "none")
    val currency = flow(CURRENCY, "")
    val countryCode = flow(COUNTRY_CODE, "")
    val userName = flow(USER_NAME, "")
    val showRules = flow(SHOW_RULES, false)
    val showBalance = flow(SHOW_BALANCE, true)
    val showExposure = flow(SHOW_EXPOSURE, true)
    val books = flow(BOOKS, "")
    val cricAll = flow(CRIC_ALL, 0)
    val primaryFlow = flow(PRIMARY, false)
    val secondaryFlow = flow(SECONDARY, false)
    val userFlow = flow(USER, "")
    val settingsFlow = flow(SETTINGS, "")
    val accountFlow = flow(ACCOUNT, "")
    val profileFlow = flow(PROFILE, "")
    val eventsFlow = flow(EVENTS, "")
    val statusFlow = flow(STATUS, "")
    val configFlow = flow(CONFIG, "")
    /**
     * A stored theme is parsed from JSON on every emission; no saved theme gives null, and invalid
     * JSON makes the flow throw.
     */
    val theme: Flow<ThemeResponse?> = dataStore.data.map { p -> p[THEME]?.let { Gson().fromJson(it, ThemeResponse::class.java) } }

    suspend fun saveAuthToken(token: String) = save(AUTH_TOKEN, token)
    suspend fun saveCurrency(currency: String) = save(CURRENCY, currency)
    suspend fun saveCountryCode(country: String) = save(COUNTRY_CODE, country)
    suspend fun saveTheme(response: ThemeResponse) = save(THEME, Gson().toJson(response))
    suspend fun savePort(port: String) = save(PORT, port)
    /** Stored under PreferenceKeys.LOGIN_TYPE by MultiSuspendLambda's Int form (case 17). */
    suspend fun saveLoginType(type: Int) {
        dataStore.edit(MultiSuspendLambda(type, null) as suspend (MutablePreferences) -> Unit)
    }
    suspend fun saveUID(uid: String) = save(UID, uid)
    suspend fun saveSubId(subId: String) = save(SUB_ID, subId)
    suspend fun saveAgmNo1(agmNo1: String) = save(AGM_NO1, agmNo1)
    suspend fun saveWelcomeRulesConfirmationVisibility(show: Boolean) = save(SHOW_RULES, show)

    /** Keeps the user name, and the session token when the login hands one out. */
    suspend fun saveUserData(response: LoginResponse) {
        // Name and token are written in one edit, so readers see them change together; a response
        // without a token keeps the old token.
        dataStore.edit { p ->
            p[USER_NAME] = response.data.t1.uname
            response.data.token?.let { p[AUTH_TOKEN] = it }
        }
    }

    suspend fun clear() {
        // Removes every key, so all flows fall back to their defaults, for example authToken to
        // "none".
        dataStore.edit { it.clear() }
    }

    companion object {
        /**
         * Keyed by the store file's path and accessed only under synchronized.
         */
        private val stores = HashMap<String, DataStore<Preferences>>()
        private lateinit var instance: AppPreferences

        /**
         * Reads a lateinit field, so calling this before any AppPreferences exists throws
         * UninitializedPropertyAccessException.
         */
        fun getInstance() = instance

        /**
         * These names are the stored identifiers; renaming one leaves values saved under the old
         * name unread.
         */
        val AUTH_TOKEN = stringPreferencesKey("auth_token")
        val CURRENCY = stringPreferencesKey("currency")
        val COUNTRY_CODE = stringPreferencesKey("country_code")
        val THEME = stringPreferencesKey("theme")
        val PORT = stringPreferencesKey("port")
        val UID = stringPreferencesKey("uid")
        val SUB_ID = stringPreferencesKey("sub_id")
        val AGM_NO1 = stringPreferencesKey("agm_no1")
        val USER_NAME = stringPreferencesKey("user_name")
        val SHOW_RULES = booleanPreferencesKey("show_rules")
        val SHOW_BALANCE = booleanPreferencesKey("show_balance")
        val SHOW_EXPOSURE = booleanPreferencesKey("show_exposure")
        val BOOKS = stringPreferencesKey("books")
        val CRIC_ALL = intPreferencesKey("cric_all")
        val PRIMARY = booleanPreferencesKey("primary")
        val SECONDARY = booleanPreferencesKey("secondary")
        val IP = stringPreferencesKey("ip")
        val ALLOWED_LOCATION = booleanPreferencesKey("allowed_location")
        val SUPPORT_URL = stringPreferencesKey("support_url")
        val USER = stringPreferencesKey("user")
        val SETTINGS = stringPreferencesKey("settings")
        val ACCOUNT = stringPreferencesKey("account")
        val PROFILE = stringPreferencesKey("profile")
        val EVENTS = stringPreferencesKey("events")
        val STATUS = stringPreferencesKey("status")
        val CONFIG = stringPreferencesKey("config")
    }
}
