/*
 * Acts as a preferences edit block that stores the response, turned into JSON text by Gson, under
 * one of two keys picked by kind.
 */
package store

import androidx.datastore.preferences.core.MutablePreferences
import com.google.gson.Gson
import preferences.AppPreferences

/** Saves a response as JSON: kind 2 the theme, 3 the user. */
class ResponsePreferenceEdit(private val response: Any, completion: Any?, private val kind: Int) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(p: MutablePreferences) {
        // Any kind other than 2 or 3 throws before anything is written.
        val key = when (kind) {
            2 -> AppPreferences.THEME
            3 -> AppPreferences.USER
            else -> throw IllegalArgumentException("no response preference $kind")
        }
        // Overwrites any earlier value under the chosen key.
        p[key] = Gson().toJson(response)
    }
}
