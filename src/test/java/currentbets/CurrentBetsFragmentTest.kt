/*
 * Opens current bets from the main shell and waits until the list is loaded. It then checks that
 * typing "over" narrows the two bets to one, and that clearing the search restores both.
 */
package currentbets

import com.apps.project.R
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrentBetsFragmentTest {
    @Test
    fun mainsCurrentBetsListsTheOpenBetsAndTypingFiltersThem() {
        val main = startMain()
        main.findViewById<android.view.View>(R.id.btnCurrentBets).performClick()
        val screen = waitFor { main.shown<CurrentBetsFragment>()?.takeIf { it.currentBetsList.isNotEmpty() } }
        assertEquals(2, screen.binding.rvCurrentBets.adapter!!.itemCount)
        screen.binding.etSearch.setText("over")
        // The count is checked right after setText with no wait, so the filter must apply
        // synchronously on the text change.
        assertEquals(1, screen.binding.rvCurrentBets.adapter!!.itemCount)
        screen.binding.etSearch.setText("")
        assertEquals(2, screen.binding.rvCurrentBets.adapter!!.itemCount)
    }
}
