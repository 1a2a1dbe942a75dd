/*
 * An injectable BaseRepository built from the injected BettingApi and AppPreferences, adding
 * nothing.
 */
package app.repository

import app.api.BettingApi
import javax.inject.Inject
import preferences.AppPreferences
import repositories.BaseRepository

class SessionRepository @Inject constructor(api: BettingApi, appPreferences: AppPreferences) : BaseRepository(api, appPreferences)
