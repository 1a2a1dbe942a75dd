/*
 * Starts the main activity, taps the casino button and checks the casino main page level by level.
 * Its tabs are the categories other than live casino. The first category's page offers its
 * sub-tabs. The first sub-tab's page lists its tables, and tapping one opens the casino detail
 * with that table's game code.
 */
package casino

import host.shown
import host.startMain
import host.waitFor
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import casinosub.CasinoSubFragment
import casinosub.CasinoTablesFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoMainFragmentTest {
    @Test
    fun theCategoriesBesideLiveCasinoAreTheTabs() {
        val main = startMain()
        main.binding.btnCasino.performClick()
        // The wait retries until the tab layout exists and has at least one tab.
        val tabs = waitFor { main.shown<CasinoMainFragment>()?.binding?.casinoMainTabLayout?.takeIf { it.tabCount > 0 } }
        assertEquals(listOf("Virtual", "Teen Patti"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aCategoryTabShowsItsSubTabs() {
        val main = startMain()
        main.binding.btnCasino.performClick()
        // The chained safe calls make the wait retry until every nested fragment and the pager's
        // adapter exist; null at any step means not yet.
        val pager = waitFor { main.shown<CasinoMainFragment>()?.childFragmentManager?.fragments?.filterIsInstance<CasinoSubFragment>()?.firstOrNull()?.binding?.casinoSecondViewPager?.adapter }
        assertEquals(listOf("All VC", "Popular"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
    }

    @Test
    fun aSubTabsPageListsItsTablesAndOpensOnesDetail() {
        val main = startMain()
        main.binding.btnCasino.performClick()
        // Assumes every child of the tables page's root view is a TextView holding a table name.
        val page = waitFor { main.shown<CasinoMainFragment>()?.childFragmentManager?.fragments?.filterIsInstance<CasinoSubFragment>()?.firstOrNull()?.childFragmentManager?.fragments?.filterIsInstance<CasinoTablesFragment>()?.firstOrNull()?.view as ViewGroup? }
        assertEquals(listOf("Lucky 7", "20-20 Teenpatti"), page.children.map { (it as TextView).text.toString() }.toList())
        page.getChildAt(0).performClick()
        // Tapping Lucky 7 adds the detail fragment under tag main_casino_detail with game code
        // lucky7.
        assertEquals("lucky7", waitFor { main.supportFragmentManager.findFragmentByTag("main_casino_detail") as CasinoDetailFragment? }.gameCode)
    }
}
