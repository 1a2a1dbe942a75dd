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
import welcome.WelcomeRulesDialog

@RunWith(RobolectricTestRunner::class)
class RulesDialogTest {
    @Test
    fun theRulesShowAndTheirAcceptanceIsSaved() {
        val main = startMain()
        runBlocking { main.appPreferences.saveWelcomeRulesConfirmationVisibility(true) }
        main.binding.navRules.performClick()
        val rules = waitFor { main.shown<WelcomeRulesDialog>() }
        assertNull(main.shown<RulesDialog>())
        assertEquals("1. Bets stand once the match starts.", rules.rules.data.replace(Regex("<.*?>"), ""))
        rules.requireView().findViewById<View>(com.apps.project.R.id.btn_accept_rules).performClick()
        waitFor { (main.shown<WelcomeRulesDialog>() == null && runBlocking { !main.appPreferences.showRules.first() }).takeIf { it } }
    }
}
