package app.data

import androidx.datastore.preferences.core.intPreferencesKey

object PreferenceKeys {
    val INT_PREFERENCE = intPreferencesKey("login_type")
}
