/*
 * Checks what the main shell does with saved preferences when it starts. The header hides the
 * balance when SHOW_BALANCE is false, a logged-in Session fetches the welcome banner, and the user
 * and support address get written to the DataStore.
 */
package com.apps.project.ui.main

import android.view.View
import androidx.datastore.preferences.core.edit
import host.startMain
import host.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import network.Success
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences
import session.Session

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Declared as a getter, so each use builds a new AppPreferences over the Robolectric
     * application.
     */
    private val prefs get() = AppPreferences(RuntimeEnvironment.getApplication())

    /**
     * Polls the DataStore until the key holds a value, since the shell may write it after
     * startMain returns, and returns that value.
     */
    private fun saved(key: androidx.datastore.preferences.core.Preferences.Key<String>) =
        waitFor { runBlocking { prefs.dataStore.data.first()[key] } }

    @Test
    fun theHeaderShowsOnlyWhatThePreferencesAllow() {
        runBlocking { prefs.dataStore.edit { it[AppPreferences.SHOW_BALANCE] = false } }
        val header = startMain().binding.header
        waitFor { (header.headerLlBalance.visibility == View.GONE).takeIf { it } }
        assertEquals(View.VISIBLE, header.headerLlExposure.visibility)
    }

    @Test
    fun aLoggedInSessionAsksTheWelcomeBanner() {
        // Session is a global object shared by every test, so the finally block puts isLoggedIn
        // back to false even when the wait throws.
        Session.isLoggedIn = true
        try {
            val main = startMain()
            waitFor { main.mainViewModel.welcomeBannerResponse.value as? Success }
        } finally {
            Session.isLoggedIn = false
        }
    }

    @Test
    fun theUserAndTheSupportUrlAreKept() {
        startMain()
        saved(AppPreferences.USER)
        assertEquals("http://127.0.0.1:8089/support", saved(AppPreferences.SUPPORT_URL))
    }
}
