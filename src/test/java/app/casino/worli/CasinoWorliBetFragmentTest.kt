/*
 * Tests two worli tables. Instant Worli bets a tapped number once an amount is picked. Worli Matka
 * opens the pana list for a tapped group, its tabs show their rates, and its pages unregister from
 * EventBus when another page opens.
 */
package app.casino.worli

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.casino.bet.BetSelection
import casino.CasinoScreen
import com.apps.project.R
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoWorliBetFragmentTest {
    @Test
    fun worli3BetsTheNumberWithThePickedAmountAndOtherWorliAsksThePanaFirst() {
        // The selected amount is shared static state, so it is reset here to keep an earlier
        // test's pick from skipping the amount prompt.
        BetSelection.selectedAmount = 0
        val instant = CasinoScreen()
        instant.openTable("Instant Worli")
        instant.shown("Common SP (9.5)")
        instant.tapCell("5")
        instant.shown("Please select amount.")
        instant.tap("100")
        instant.tap("5")
        instant.shown("Bet placed on Common SP - 5 for 100")
        instant.close()

        val matka = CasinoScreen()
        matka.openTable("Worli Matka")
        matka.shown("SP (9.5)")
        matka.tapCell("SP ALL")
        matka.shown("SP-ALL")
        matka.shown("Pana Count (3)")
        matka.shown("137")
    }

    @Test
    fun worliTabsShowTheRates() {
        val matka = CasinoScreen()
        matka.openTable("Worli Matka")
        matka.shown("Common SP\n(9.5)")
        matka.shown("SP\n(14 & 70)")
    }

    /**
     * Walks the fragment tree depth-first, listing each fragment before its children, so nested
     * pages are found too.
     */
    private fun FragmentManager.pages(): List<Fragment> = fragments.flatMap { listOf(it) + it.childFragmentManager.pages() }

    @Test
    fun worliPagesLetGoOfTheTablesEventsWhenAnotherPageOpens() {
        val matka = CasinoScreen()
        matka.openTable("Worli Matka")
        matka.shown("SP (9.5)")
        val worli = matka.activity.supportFragmentManager.pages().filter { it is CasinoWorliBetFragment || it is CasinoWorliBetSpFragment }
        assertTrue(worli.isNotEmpty())
        matka.activity.findViewById<View>(R.id.btnSlots).performClick()
        // The pages were collected before the click, so this checks those same instances after the
        // slots page opens.
        matka.await("worli pages unregistered") { worli.none { EventBus.getDefault().isRegistered(it) }.takeIf { it } }
    }
}
