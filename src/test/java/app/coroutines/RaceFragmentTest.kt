/*
 * Tests the race tab of the sports screen, which both tests reach through the third sports tab. A
 * race fragment's tabs name the groups, and its view model emits Loading again both when time
 * passes and on pull-to-refresh. Tapping a race chip opens the match detail with that race's id
 * and name.
 */
package app.coroutines

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.matchdetail.MatchDetailFragment
import com.apps.project.ui.main.race.RaceViewModel
import network.Loading
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sports.SportsFragment
import sports.SportsHost.startSports
import sports.SportsHost.waitFor
import sports.SportsHost.withText
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RaceFragmentTest {
    @Test
    fun aRaceSportShowsATabPerGroupRefreshesAndAChipOpensItsRace() {
        val activity = startSports()
        val sports = waitFor { activity.supportFragmentManager.findFragmentByTag("sports") as SportsFragment? }
        waitFor { sports.binding.sportsTabLayout.getTabAt(2) }.performClick()
        assertEquals(3, sports.binding.sportsViewPager.adapter!!.count)
        val races = waitFor { sports.childFragmentManager.fragments.firstOrNull { it is RaceFragment && it.isResumed } as RaceFragment? }
        val tabs = races.binding.tabLayout
        waitFor { (tabs.getTabAt(1) as TextView?)?.text?.takeIf { it == "Evening 7" } }
        assertEquals("Meeting 7", (tabs.getTabAt(0) as TextView).text)

        var loads = 0
        // Counts only Loading emissions; observeForever needs no lifecycle owner, so counting goes
        // on while the looper is advanced.
        ViewModelProvider(races)[RaceViewModel::class.java]._raceListResponse.observeForever { if (it is Loading) loads++ }
        // Advancing the main looper by five seconds lets any timed refresh run without a real
        // wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { loads.takeIf { it > 0 } }

        (waitFor { races.binding.viewPager.withText("14:05") }.parent as View).performClick()
        val race = waitFor { activity.supportFragmentManager.findFragmentByTag("match_detail_fragment") as MatchDetailFragment? }
        assertEquals(711L, race.matchId)
        assertEquals("Race 7-1", race.matchName)
    }

    @Test
    fun pullingTheRacesRestartsTheirRefreshWhichReloadsThem() {
        val activity = startSports()
        val sports = waitFor { activity.supportFragmentManager.findFragmentByTag("sports") as SportsFragment? }
        waitFor { sports.binding.sportsTabLayout.getTabAt(2) }.performClick()
        val races = waitFor { sports.childFragmentManager.fragments.firstOrNull { it is RaceFragment && it.isResumed } as RaceFragment? }
        val before = races.refreshJob
        var loads = 0
        ViewModelProvider(races)[RaceViewModel::class.java]._raceListResponse.observeForever { if (it is Loading) loads++ }
        // The count is reset after registering, since observeForever delivers the current value at
        // once and a Loading there would be counted.
        loads = 0
        races.onRefresh()
        waitFor { loads.takeIf { it > 0 } }
        // The pull cancels the old refresh job and replaces it with a new, active one.
        assertTrue(before.isCancelled && races.refreshJob.isActive)
    }
}
