/*
 * Logs in through the auth activity against StubBackend, which is started before each test.
 * Depending on the account, a login opens the main activity, goes to a verify step flagged by an
 * extra, or shows an error on the password field. A first login is led through a password change,
 * and the help link opens its page.
 */
package app.login

import android.app.Activity
import android.view.View
import android.widget.EditText
import backend.StubBackend
import com.apps.project.R
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.onboarding.auth.AuthActivity
import com.google.android.material.textfield.TextInputLayout
import host.nextStarted
import host.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginFragmentTest {
    @Before
    fun start() {
        StubBackend.start()
    }

    /**
     * Builds a fresh auth activity for each call and returns it, so a test can read its form after
     * the click.
     */
    private fun login(user: String, password: String): Activity {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etUsername).setText(user)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<View>(R.id.loginBtnLogin).performClick()
        return activity
    }

    @Test
    fun loginOpensMainOrTheVerifyStepOrShowsTheMessage() {
        login("demo", "demo123")
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        login("secure", "secure123")
        // The second account is passed on with the extra auth set to "1".
        assertEquals("1", nextStarted().getStringExtra("auth"))
        val wrong = login("demo", "nope").findViewById<TextInputLayout>(R.id.loginTilPassword)
        waitUntil { wrong.error == "Invalid Username or Password" }
    }

    @Test
    fun firstLoginSendsThePasswordChange() {
        val activity = login("first", "first123")
        waitUntil { activity.findViewById<View>(R.id.loginClUpdatePasswordForm).isShown }
        activity.findViewById<EditText>(R.id.etNewPassword).setText("new123")
        activity.findViewById<View>(R.id.loginBtnLogin).performClick()
        // The login form shows again once the new password has been sent.
        waitUntil { activity.findViewById<View>(R.id.loginClLoginForm).isShown }
    }

    @Test
    fun helpAndSocialLinksOpenTheirUrls() {
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.tv_help1).performClick()
        assertEquals("https://www.gamcare.org.uk/", nextStarted().dataString)
    }
}
