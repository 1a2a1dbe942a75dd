/*
 * Starts the landing screen with a saved theme and checks the ticker text and what each button
 * starts. The register intent carries the register destination id, the auth goal and demo login
 * open AuthActivity, history opens its own activity, and the support card opens the theme's
 * WhatsApp link. Demo login then saves the token and the login type. A second demo login must
 * start AuthActivity only once.
 */
package com.apps.project.ui.onboarding.open

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.data.PreferenceKeys
import backend.StubBackend
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.main.MainViewModel
import com.apps.project.ui.onboarding.auth.AuthActivity
import com.apps.project.utils.Constants
import host.nextStarted
import host.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class LandingActivityTest {
    @Test
    fun landingOpensItsScreensAndTheDemoLoginSavesTheSession() {
        StubBackend.start()
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        val theme = ThemeResponse.Data("#000000", "#333333", "#FFFFFF", news = "News", isRegister = true, whatsappLink = "https://wa.me/")
        runBlocking { prefs.saveTheme(ThemeResponse(theme)) }
        val activity = Robolectric.buildActivity(LandingActivity::class.java).setup().get()
        // Clicks the view with the given id and returns the next started intent. Since nextStarted
        // waits for a start, a click that starts nothing fails after 10 s.
        val click = { id: Int -> activity.findViewById<View>(id).performClick(); nextStarted() }
        assertEquals("News", activity.findViewById<TextView>(R.id.tvTickerNews).text)
        assertEquals(R.id.action_loginFragment_to_registerFragment, click(R.id.btnRegister).getIntExtra(Constants.DESTINATION_FRAGMENT_ID, 0))
        assertEquals(AuthActivity::class.java.name, click(R.id.btnAuthGoal).component!!.className)
        assertEquals(LandingHistoryActivity::class.java.name, click(R.id.btnHistory).component!!.className)
        assertEquals("https://wa.me/", click(R.id.cvSupportWhatsapp).dataString)
        assertEquals(AuthActivity::class.java.name, click(R.id.btnDemoLogin).component!!.className)
        // The demo token is saved after the reply arrives, so the DataStore is polled until it
        // matches.
        waitUntil { runBlocking { prefs.authToken.first() } == "token-demo" }
        assertEquals(1, runBlocking { prefs.dataStore.data.first()[PreferenceKeys.LOGIN_TYPE] })

        // A second login opens the next screen once, when its details come.
        val details = mutableListOf<Any?>()
        // A LiveData observer added with observeForever gets the current value at once if one is
        // set, and then each new value. So waiting for two entries covers that current value plus
        // the one from this login.
        ViewModelProvider(activity)[MainViewModel::class.java].userDetailsData.observeForever { details += it }
        activity.findViewById<View>(R.id.btnDemoLogin).performClick()
        waitUntil { details.size == 2 }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Reads the application shadow's queue twice: first the single AuthActivity start, then
        // nothing.
        assertEquals(AuthActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertNull(app.nextStartedActivity)
    }
}
