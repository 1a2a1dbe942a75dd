package sports

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sports.SportsHost.startSports
import sports.SportsHost.waitFor

@RunWith(RobolectricTestRunner::class)
class SportsFragmentTest {
    @Test
    fun theTabsAreTheMarkedSportsAndTheDefaultOneIsShown() {
        val activity = startSports()
        val sports = waitFor { activity.supportFragmentManager.findFragmentByTag("sports") as SportsFragment? }
        val pager = waitFor { sports.binding.sportsViewPager.takeIf { it.adapter != null } }
        assertEquals(listOf("Cricket", "Football", "Horse Racing"), (0 until pager.adapter!!.count).map { pager.adapter!!.getPageTitle(it) })
        assertEquals(0, pager.currentItem)
    }
}
