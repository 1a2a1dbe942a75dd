package repositories

import app.api.BettingApi
import javax.inject.Inject
import preferences.AppPreferences

/** The site's API and the saved values; the request classes (AuthCall, SecureAuthCall, ...) call through it. */
open class BaseRepository @Inject constructor(val api: BettingApi, val appPreferences: AppPreferences)
