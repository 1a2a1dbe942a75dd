/*
 * Walks the secure-auth screen from its on state. Entering a code after a reset turns it off and
 * shows the setup layout. The mobile-app page then gets an auth code for the password, and the
 * TelegramAuthFragment page shows the connect command to send.
 */
package app.flow

import android.view.View
import android.widget.TextView
import com.apps.project.R
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import secureauth.MobileAppAuthFragment
import secureauth.TelegramAuthFragment

@RunWith(RobolectricTestRunner::class)
class SecureAuthFragmentTest {
    @Test
    fun theCodeTurnsTheAppOffThenEitherWayTurnsOnWithItsCode() {
        val main = startMain()
        main.binding.secureAuth.performClick()
        // Waits for authMode 1, the mode in which the status text reads as on.
        val screen = waitFor { main.shown<SecureAuthFragment>()?.takeIf { it.authMode == 1 } }
        val view = screen.requireView()
        assertEquals(main.getString(R.string.auth_app_on), view.findViewById<TextView>(R.id.savTvStatus).text)

        view.findViewById<View>(R.id.btn_reset_secure_auth_now).performClick()
        screen.getBinding().savEtCode.setText("123456")
        // No button is pressed after the code is typed; the wait ends once authMode is 0 and the
        // snackbar has text.
        waitFor { main.findViewById<TextView>(R.id.tvSnackbar)?.text?.takeIf { screen.authMode == 0 } }
        assertEquals("Secure auth turned off", main.findViewById<TextView>(R.id.tvSnackbar).text)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.savLayoutSetup).visibility)

        view.findViewById<View>(R.id.btn_mobile).performClick()
        val app = waitFor { screen.childFragmentManager.fragments.firstOrNull { it is MobileAppAuthFragment && it.isResumed } as MobileAppAuthFragment? }
        app.binding.etPassword.setText("demo123")
        app.binding.btnEnable.performClick()
        // authCode is filled once the enable request answers, and the same code is shown in the
        // OTP text.
        assertEquals("JBSWY3DPEHPK3PXP", waitFor { app.authCode })
        assertEquals("JBSWY3DPEHPK3PXP", app.binding.savMAppTvOtp.text.toString())

        view.findViewById<View>(R.id.btn_telegram).performClick()
        val telegram = waitFor { screen.childFragmentManager.fragments.firstOrNull { it is TelegramAuthFragment && it.isResumed } as TelegramAuthFragment? }
        telegram.binding.btnEnable.performClick()
        waitFor { telegram.binding.clOtp.takeIf { it.visibility == View.VISIBLE } }
        assertEquals("After this type /connect TG48213 \nand send it to BOT.", telegram.binding.tvMsg.text.toString())
    }
}
