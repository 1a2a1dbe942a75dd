/*
 * Checks the sports pager's tabs and default page. It also checks that refreshing a sport cancels
 * its running refresh job, starts a new one and puts its view model's list back into Loading.
 */
package sports

import androidx.lifecycle.ViewModelProvider
import app.sports.SportsFragmentHolder
import com.apps.project.ui.main.sports.SportsViewModel
import network.Loading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

    @Test
    fun pullingASportRestartsItsRefreshWhichReloadsIt() {
        val activity = startSports()
        val sports = waitFor { activity.supportFragmentManager.findFragmentByTag("sports") as SportsFragment? }
        val holder = waitFor { sports.childFragmentManager.fragments.firstOrNull { it is SportsFragmentHolder && it.isResumed } as SportsFragmentHolder? }
        val before = holder.refreshJob
        var loads = 0
        // ViewModelProvider on the holder reads the holder's own ViewModelStore, so it gets the
        // instance already stored there; observeForever needs no lifecycle owner.
        ViewModelProvider(holder)[SportsViewModel::class.java]._sportsListResponse.observeForever { if (it is Loading) loads++ }
        // LiveData hands a new observer its current value at once, so the count is reset to
        // measure only the loads caused by onRefresh.
        loads = 0
        holder.onRefresh()
        waitFor { loads.takeIf { it > 0 } }
        assertTrue(before.isCancelled && holder.refreshJob.isActive)
    }
}
