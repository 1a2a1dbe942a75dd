/*
 * Walks the Slots and Crash entries of the main screen under Robolectric. The first test goes from
 * the provider tabs to a resumed SlotSubFragment, its category pager and a list of game buttons.
 * It checks that tapping a game starts an activity carrying the game's HTML in the html_content
 * extra. The second test checks that leaving the crash list and coming back with Back starts no
 * activity on its own.
 */
package slots

import android.widget.Button
import android.widget.LinearLayout
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import slotsub.SlotListFragment
import slotsub.SlotSubFragment

@RunWith(RobolectricTestRunner::class)
class SlotMainFragmentTest {
    @Test
    fun providersThenTheirCategoriesThenTheGamesAndATapOpensTheGamesPage() {
        val main = startMain()
        main.binding.btnSlots.performClick()
        val tabs = waitFor { main.shown<SlotMainFragment>()?.binding?.casinoMainTabLayout?.takeIf { it.tabCount > 0 } }
        assertEquals(listOf("Provider A", "Provider B"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Picks the resumed SlotSubFragment among those attached, not just the first one.
        val sub = waitFor { main.shown<SlotMainFragment>()!!.childFragmentManager.fragments.filterIsInstance<SlotSubFragment>().firstOrNull { it.isResumed } }
        val categories = waitFor { sub.binding.casinoSecondViewPager.adapter }
        assertEquals("Popular", categories.getPageTitle(0))
        val games = waitFor { sub.childFragmentManager.fragments.filterIsInstance<SlotListFragment>().firstOrNull()?.view as LinearLayout? }
        val game = waitFor { games.getChildAt(0) as Button? }
        assertEquals("Slot 10", game.text)
        game.performClick()
        assertEquals("<p>Game 101</p>", waitFor { shadowOf(main).nextStartedActivity }.getStringExtra("html_content"))
    }

    @Test
    fun theCrashEntryListsTheCrashGamesAndOnlyATapOpensAGamesPage() {
        val main = startMain()
        main.binding.btnCrash.performClick()
        val games = waitFor { (main.supportFragmentManager.findFragmentByTag("crash")?.view as LinearLayout?)?.takeIf { it.childCount > 0 } }
        assertEquals("Crash", (games.getChildAt(0) as Button).text)
        games.getChildAt(0).performClick()
        // nextStartedActivity removes the intent it returns, so the closing assertNull sees only
        // activities started after this tap.
        waitFor { shadowOf(main).nextStartedActivity }
        main.binding.navSports.performClick()
        waitFor { main.shown<sports.SportsFragment>() }
        main.onBackPressedDispatcher.onBackPressed()
        // Waits until a slot list with buttons is shown again after Back.
        waitFor { (main.shown<SlotListFragment>()?.view as LinearLayout?)?.takeIf { it.childCount > 0 } }
        assertNull(shadowOf(main).nextStartedActivity)
    }
}
