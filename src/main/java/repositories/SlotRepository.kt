/*
 * Holds what the slot screens use: the shared API and preferences, the separate SlotApi, and the
 * casino folder string read once at construction.
 */
package repositories

import android.content.Context
import app.api.BettingApi
import app.api.SlotApi
import com.apps.project.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import preferences.AppPreferences

/**
 * The context is only a constructor parameter, used to read the string resource and not kept
 * afterwards.
 */
class SlotRepository @Inject constructor(
    api: BettingApi,
    appPreferences: AppPreferences,
    val slotApi: SlotApi,
    @ApplicationContext context: Context,
) : BaseRepository(api, appPreferences) {
    /** The folder that the slot paths begin with. */
    val folder: String = context.getString(R.string.casino_folder)
}
