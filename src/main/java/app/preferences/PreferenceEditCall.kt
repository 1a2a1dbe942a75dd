/*
 * Writes value into the MutablePreferences it is invoked with. Kind 9 stores it under
 * AppPreferences.BOOKS, and any other kind throws IllegalArgumentException.
 */
package app.preferences

import androidx.datastore.preferences.core.MutablePreferences
import preferences.AppPreferences

/** Kind 9 saves the books setting. */
class PreferenceEditCall(private val value: String, completion: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        when (kind) {
            9 -> p[AppPreferences.BOOKS] = value
            else -> throw IllegalArgumentException("no preference edit $kind")
        }
    }
}
