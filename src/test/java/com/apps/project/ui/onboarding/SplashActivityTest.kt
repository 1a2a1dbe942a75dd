/*
 * Runs the splash twice against StubBackend. With no token, it saves country, currency, theme, the
 * location flag and Session.timezone, then opens the landing screen. With a token saved, it opens
 * the main activity and marks Session as logged in.
 */
package com.apps.project.ui.onboarding

import backend.StubBackend
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.onboarding.open.LandingActivity
import host.nextStarted
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences
import session.Session

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    /**
     * Builds and sets up a new splash activity, then returns the class name of the activity it
     * starts, waiting for that start through nextStarted.
     */
    private fun start(): String {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        return nextStarted().component!!.className
    }

    @Test
    fun startSavesLocationCurrencyAndThemeThenOpensLandingOrMain() {
        StubBackend.start()
        assertEquals(LandingActivity::class.java.name, start())
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        runBlocking {
            assertEquals("IN", prefs.countryCode.first())
            assertEquals("INR", prefs.currency.first())
            assertEquals("#1E3A5F", prefs.theme.first()!!.data.bg_primary)
            assertEquals(true, prefs.dataStore.data.first()[AppPreferences.ALLOWED_LOCATION])
            assertEquals("Asia/Kolkata", Session.timezone)
            prefs.saveAuthToken("token")
        }
        assertEquals(MainActivity::class.java.name, start())
        assertEquals(true, Session.isLoggedIn)
    }
}
