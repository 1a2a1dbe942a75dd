/*
 * Places bets on the detail pages of several casino tables. For each bet it checks the answer's
 * snackbar, checks that the page's progress dialog is gone and, for pages that reload, that the
 * table detail comes back. page finds the child page of the wanted type inside the detail
 * fragment. bet drives a single tap through to its answer. Each test gets a new CasinoScreen,
 * closed after it.
 */
package casinogames

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import cardgames.CardGameBetFragment
import cardgames.CardGameFragment
import casino.CasinoDetailFragment
import casino.CasinoScreen
import com.apps.project.R
import com.apps.project.ui.casino.detail.pages.kbc.KBCFragment
import com.apps.project.ui.casino.detail.pages.kbc.KBCPlaceBetDialog
import network.Loading
import network.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BetPagesTest {
    private val screen = CasinoScreen()

    @After
    fun close() = screen.close()

    /**
     * Waits until the detail fragment exists and holds a child page of type T.
     */
    private inline fun <reified T : BetPage> page() = screen.await("page") {
        screen.activity.supportFragmentManager.fragments.filterIsInstance<CasinoDetailFragment>().firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<T>()?.firstOrNull()
    }

    /** Taps the choice on the page of type T (once the table's detail has come) and waits for the answer's snackbar. */
    private inline fun <reified T : BetPage> bet(choice: String, reloads: Boolean = false) {
        val page = page<T>()
        // Treats every child of the page's root as a TextView and waits until one shows the
        // choice.
        val button = screen.await(choice) { (page.view as ViewGroup?)?.children?.firstOrNull { (it as TextView).text == choice } }
        // Setting the detail response to Loading first means a later Success can only come from a
        // reload after this bet.
        page.casinoViewModel.casinoDetailResponse.value = Loading
        button.performClick()
        screen.shown("Bet placed on $choice for 100")
        assertFalse(page.progressDialog.isShowing)
        // Only pages that reload are checked for it; the wait ends when the response is Success
        // again.
        if (reloads) screen.await("reload") { page.casinoViewModel.casinoDetailResponse.value as? Success<*> }
    }

    @Test
    fun aCardTablesTwoPagesBetAndTellTheAnswer() {
        screen.openTable("20-20 Teenpatti")
        bet<CardGameFragment>("Player A")
        bet<CardGameBetFragment>("Player B")
    }

    @Test
    fun aGameTablesFourPagesBetTellTheAnswerAndGameAndRoundReload() {
        screen.openTable("Lucky 7")
        bet<GameBetFragment>("Low Card", reloads = true)
        bet<RoundBetFragment>("High Card", reloads = true)
        bet<QuickBetFragment>("Even")
        bet<MessageBetFragment>("Odd")
    }

    @Test
    fun kbcBetsTheChosenOptionFromItsSlipThenClearsTheChoice() {
        screen.openTable("KBC")
        val kbc = page<KBCFragment>()
        screen.tap("Option A")
        // The slip is a child of the KBC page under tag kbc_place_bet.
        val slip = screen.await("slip") { kbc.childFragmentManager.findFragmentByTag("kbc_place_bet") as KBCPlaceBetDialog? }
        slip.requireView().findViewById<TextView>(R.id.et_stake).text = "100"
        slip.binding.matchPlaceBetBtnSubmit.performClick()
        screen.shown("Bet placed on Option A for 100")
        // selectedOptions is read from the class, not an instance, so the choice is shared and
        // must be cleared once the bet is placed.
        assertEquals(emptyList<String>(), KBCFragment.selectedOptions)
        // The slip closes after the answer has shown.
        screen.await("slip closed") { kbc.childFragmentManager.findFragmentByTag("kbc_place_bet") == null }
    }
}
