/*
 * A ViewModel that only carries the AppPreferences given at construction.
 */
package app.settings

import androidx.lifecycle.ViewModel
import preferences.AppPreferences

class SettingsViewModel(val appPreferences: AppPreferences) : ViewModel()
