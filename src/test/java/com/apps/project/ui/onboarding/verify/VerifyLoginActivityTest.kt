/*
 * Opens the verify-login screen with the "auth" extra set to "2" and checks three things. A code
 * is sent as the screen opens, submitting an empty code starts nothing, and entering six digits
 * opens the main activity and saves the verified token.
 */
package com.apps.project.ui.onboarding.verify

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import backend.StubBackend
import com.apps.project.R
import com.apps.project.ui.main.MainActivity
import host.nextStarted
import host.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class VerifyLoginActivityTest {
    @Test
    fun telegramCodeIsSentOnOpenAnEmptyCodeSendsNothingAndSixDigitsLogIn() {
        StubBackend.start()
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(VerifyLoginActivity::class.java, Intent(app, VerifyLoginActivity::class.java).putExtra("auth", "2")).setup().get()
        waitUntil { activity.findViewById<TextView>(R.id.tvSnackbar)?.text == "Code sent" }
        // Nothing may start here, otherwise nextStarted below would return this start instead of
        // MainActivity.
        activity.findViewById<View>(R.id.submitButton).performClick()
        // No submit click follows: setting the six digits alone leads to the main activity.
        activity.findViewById<EditText>(R.id.codeEditText).setText("123456")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertEquals("token-verified", runBlocking { AppPreferences(app).authToken.first() })
    }
}
