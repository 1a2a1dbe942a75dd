/*
 * Follows a bet from a match's market list through the slip dialog under Robolectric, then checks
 * the snackbar text, that exactly one BetPlacedEvent reached this test object and that the slip
 * fragment was removed.
 */
package placebet

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.market.MarketFragment
import app.matchdetail.MatchDetailFragment
import com.apps.project.R
import events.BetPlacedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sports.SportsHost.openMatch
import sports.SportsHost.startSports
import sports.SportsHost.waitFor
import sports.SportsHost.withText

@RunWith(RobolectricTestRunner::class)
class PlaceBetDialogTest {
    /**
     * Counts BetPlacedEvent deliveries to onPlaced while this object is registered on the default
     * EventBus.
     */
    var placed = 0

    @Subscribe
    fun onPlaced(event: BetPlacedEvent) {
        placed++
    }

    @Test
    fun anAcceptedBetIsToldClosesTheSlipAndPostsTheEvent() {
        val main = startSports()
        val match = openMatch(main) as MatchDetailFragment
        val market = waitFor { match.childFragmentManager.fragments.firstOrNull { it is MarketFragment } as MarketFragment? }
        val list = market.requireView() as RecyclerView
        waitFor { list.adapter?.takeIf { it.itemCount == 8 } }
        // A RecyclerView that has not been laid out attaches no row views, so it is measured and
        // laid out in a tall box first. Its rows then exist as child views for withText to find.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        ((list.withText("1.9")!!.parent as View).parent as View).performClick()
        val slip = waitFor { market.childFragmentManager.findFragmentByTag("place_bet") as PlaceBetDialog? }
        // Registering only once the slip is open, and unregistering right after the snackbar
        // appears, makes placed count just this submit.
        EventBus.getDefault().register(this)
        slip.requireView().findViewById<EditText>(R.id.et_stake).setText("100")
        slip.binding.matchPlaceBetBtnSubmit.performClick()
        val told = waitFor { main.findViewById<TextView>(R.id.tvSnackbar)?.text?.toString() }
        EventBus.getDefault().unregister(this)
        assertEquals("Bet placed on Home for 100", told)
        assertEquals(1, placed)
        assertEquals(null, market.childFragmentManager.findFragmentByTag("place_bet"))
    }
}
