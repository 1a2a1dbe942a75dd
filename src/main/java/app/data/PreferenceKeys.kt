/*
 * DataStore preference keys; login_type holds an Int.
 */
package app.data

import androidx.datastore.preferences.core.intPreferencesKey

object PreferenceKeys {
    val LOGIN_TYPE = intPreferencesKey("login_type")
}
