/*
 * A ViewModel whose only content is the AppPreferences passed in.
 */
package app.session

import androidx.lifecycle.ViewModel
import preferences.AppPreferences

class SessionViewModel(val appPreferences: AppPreferences) : ViewModel()
