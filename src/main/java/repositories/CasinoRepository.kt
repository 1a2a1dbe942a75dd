/*
 * Casino results come straight from the API, with no safeApiCall wrapper, so any exception the
 * call throws reaches the caller.
 */
package repositories

import app.api.BettingApi
import javax.inject.Inject
import preferences.AppPreferences
import java.util.HashMap

class CasinoRepository @Inject constructor(api: BettingApi, appPreferences: AppPreferences) : BaseRepository(api, appPreferences) {
    suspend fun fetchWorliResult(params: HashMap<String, String>) = api.getCasinoResults(HashMap(params))
}
