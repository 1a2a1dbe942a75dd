/*
 * OptionsFragment meets this with an anonymous object over its own preferences.
 */
package app.settings

import preferences.AppPreferences

/** A screen with the two option check boxes; it reads their saved values. */
interface OptionsScreen {
    val appPreferences: AppPreferences
}
