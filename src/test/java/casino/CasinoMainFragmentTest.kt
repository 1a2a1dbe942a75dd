package casino

import host.shown
import host.startMain
import host.waitFor
import casinosub.CasinoSubFragment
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
        val tabs = waitFor { main.shown<CasinoMainFragment>()?.binding?.casinoMainTabLayout?.takeIf { it.tabCount > 0 } }
        assertEquals(listOf("Virtual", "Teen Patti"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun aCategoryTabShowsItsSubTabs() {
        val main = startMain()
        main.binding.btnCasino.performClick()
        val pager = waitFor { main.shown<CasinoMainFragment>()?.childFragmentManager?.fragments?.filterIsInstance<CasinoSubFragment>()?.firstOrNull()?.binding?.casinoSecondViewPager?.adapter }
        assertEquals(listOf("All VC", "Popular"), (0 until pager.count).map { pager.getPageTitle(it).toString() })
    }
}
