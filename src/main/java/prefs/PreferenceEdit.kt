/*
 * Edits that each write one typed value into DataStore preferences. Each object is a suspend
 * function of MutablePreferences, so it can be handed to DataStore's edit call as the transform.
 * Its kind picks the key.
 */
package prefs

import androidx.datastore.preferences.core.MutablePreferences
import preferences.AppPreferences

/** Saves a string: kind 1 the auth token (null removes it), 4 this device's IP, 7 the support URL. */
class StringPreferenceEdit(private val value: String?, completion: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        // An unknown kind throws before any write, so that edit changes no preference.
        val key = when (kind) {
            1 -> AppPreferences.AUTH_TOKEN
            4 -> AppPreferences.IP
            7 -> AppPreferences.SUPPORT_URL
            else -> throw IllegalArgumentException("no string preference $kind")
        }
        // Storing a value replaces any earlier one under the same key.
        if (value == null) p.remove(key) else p[key] = value
    }
}

/** Saves a flag: kind 1 whether this device's location is allowed. */
class BooleanPreferenceEdit(private val value: Boolean, completion: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        when (kind) {
            // Kind 1 is the only kind with a key, so any other kind throws and writes nothing.
            1 -> p[AppPreferences.ALLOWED_LOCATION] = value
            else -> throw IllegalArgumentException("no boolean preference $kind")
        }
    }
}
