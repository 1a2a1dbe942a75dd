/*
 * Saves a token, taps logout and checks two things: the app starts the splash again, and the
 * stored token then reads back as "none" instead of the saved value.
 */
package com.apps.project.ui.main

import com.apps.project.ui.onboarding.SplashActivity
import host.startMain
import host.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    @Test
    fun logoutClearsTheSavedValuesAndRestartsAtTheSplash() {
        val activity = startMain()
        runBlocking { activity.getAppPreferences().saveAuthToken("token-demo") }
        activity.binding.logout.performClick()
        // The splash start is polled while the main looper runs, because it may only happen after
        // queued main-looper work has run.
        val next = waitFor { shadowOf(activity).nextStartedActivity }
        assertEquals(SplashActivity::class.java.name, next.component!!.className)
        assertEquals("none", runBlocking { activity.getAppPreferences().authToken.first() })
    }
}
