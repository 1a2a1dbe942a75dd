/*
 * Keeps one AppPreferences and returns that same instance from getAppPreferences.
 */
package app.settings

import preferences.AppPreferences

class AppPreferencesHolder(private val appPreferences: AppPreferences) {
    fun getAppPreferences() = appPreferences
}
