/*
 * Holds the AppPreferences it is built with, exposed as appPreferences.
 */
package app.manager

import preferences.AppPreferences

class SessionManager(val appPreferences: AppPreferences)
