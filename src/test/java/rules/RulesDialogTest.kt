/*
 * Starts the main screen with the welcome rules still unconfirmed and accepts them. It then checks
 * that this is saved and that the Rules nav entry opens WelcomeRulesDialog with the rules text.
 */
package rules

import android.view.View
import host.shown
import host.startMain
import host.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences
import welcome.WelcomeRulesDialog

@RunWith(RobolectricTestRunner::class)
class RulesDialogTest {
    @Test
    fun rulesNotYetAcceptedShowOnStartTheirAcceptanceIsSavedAndTheNavShowsThem() {
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).saveWelcomeRulesConfirmationVisibility(true) }
        val main = startMain()
        waitFor { main.shown<WelcomeRulesDialog>() }.requireView().findViewById<View>(com.apps.project.R.id.btn_accept_rules).performClick()
        // Passes only when the dialog is gone and the saved showRules flag reads false.
        waitFor { (main.shown<WelcomeRulesDialog>() == null && runBlocking { !main.appPreferences.showRules.first() }).takeIf { it } }
        main.binding.navRules.performClick()
        val rules = waitFor { main.shown<WelcomeRulesDialog>() }
        assertNull(main.shown<RulesDialog>())
        // The lazy regex removes each HTML tag separately, so a body such as <p>text</p> compares
        // as text.
        assertEquals("1. Bets stand once the match starts.", rules.rules.data.replace(Regex("<.*?>"), ""))
    }
}
