/*
 * Report requests go straight to the API without safeApiCall, so failures propagate to the caller.
 */
package repositories

import app.api.BettingApi
import javax.inject.Inject
import preferences.AppPreferences
import java.util.HashMap

@Suppress("UNCHECKED_CAST")
class ReportsRepository @Inject constructor(api: BettingApi, appPreferences: AppPreferences) : BaseRepository(api, appPreferences) {
    /**
     * The cast is unchecked and erased at run time, so a null value in params still reaches the
     * API.
     */
    suspend fun fetchActivityLogs(params: Map<String, Any?>) = api.getActivityLogs(HashMap(params) as HashMap<String, Any>)

    suspend fun fetchStatementTpDetail(params: Map<String, Any?>) = api.getAsTpRunnerDetail(HashMap(params) as HashMap<String, Any>)
}
