/*
 * Tests the market list of a match detail page. Its rows show odds and limits, an odd opens the
 * bet slip, the limit controls open popups, and a fancy row's book opens in its dialog. A recycled
 * row without a lay odd must keep nothing from its earlier bind. The first two tests wait for
 * eight items and lay the list out at a fixed size, so the rows exist as child views.
 */
package app.market

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.market.detail.MarketBackLay3x3ViewHolder
import app.market.detail.MarketDetailBackLay3x3Adapter
import app.matchdetail.MatchDetailFragment
import com.apps.project.data.responses.MatchDetailListResponse
import com.google.gson.Gson
import fancybook.FancyBookDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import placebet.PlaceBetDialog
import sports.SportsHost.openMatch
import sports.SportsHost.startSports
import sports.SportsHost.waitFor
import sports.SportsHost.withText
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MarketFragmentTest {
    /**
     * Reads the text of the most recent popup, whose content is a single TextView.
     */
    private fun popupText() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.let { (it as TextView).text.toString() }

    @Test
    fun rowsShowOddsAndLimitsAndOpenTheSlipOrTheLimitsPopup() {
        val match = openMatch(startSports()) as MatchDetailFragment
        val market = waitFor { match.childFragmentManager.fragments.firstOrNull { it is MarketFragment } as MarketFragment? }
        val list = market.requireView() as RecyclerView
        waitFor { list.adapter?.takeIf { it.itemCount == 8 } }
        // Measures and lays the list out at 1080 by 6000 pixels so its rows are bound as children
        // before they are searched; it is called again before each later lookup.
        val rows = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 6000)
            list
        }
        rows()
        assertEquals("Max: 50K", list.withText("Max: 50K")!!.text)
        // The !! fails the test if 1.92 is not shown.
        list.withText("1.92")!!
        ((list.withText("1.9")!!.parent as View).parent as View).performClick()
        // Clicking the odd's grandparent container opens the slip, which carries the row's nation
        // and the odd as tapped.
        val slip = waitFor { market.childFragmentManager.findFragmentByTag("place_bet") as PlaceBetDialog? }
        assertEquals("Home", slip.odd.betData!!.nation)
        assertEquals(1.9, slip.odd.odds, 0.0)

        rows().withText("Min/Max")!!.performClick()
        assertEquals("Total Odd\nMin: 1K Max: 50K", popupText())
        // The fancy row's min-max control is an icon, found by id rather than by text.
        list.findViewById<View>(com.apps.project.R.id.row_item_detail_market_back_lay_fancy_iv_min_max).performClick()
        assertEquals("6 Over Runs\nMin: 100 Max: 25K", popupText())
    }

    @Test
    fun aFancyRowsBookShowsTheBookInItsDialog() {
        val match = openMatch(startSports()) as MatchDetailFragment
        val market = waitFor { match.childFragmentManager.fragments.firstOrNull { it is MarketFragment } as MarketFragment? }
        val list = market.requireView() as RecyclerView
        waitFor { list.adapter?.takeIf { it.itemCount == 8 } }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.withText("6 Over Runs") != null }.findViewById<View>(com.apps.project.R.id.row_book).performClick()
        val book = waitFor { market.childFragmentManager.fragments.firstOrNull { it is FancyBookDialog } as FancyBookDialog? }
        assertEquals("0-51: -100\n52+: 100", (book.requireView() as TextView).text.toString())
        // The progress dialog must be closed once the book has loaded.
        assertEquals(false, market.progressDialog.isShowing)
    }

    @Test
    fun aRecycledRowWithoutAnOddKeepsNoOtherRowsOddOrTag() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Builds the adapter straight from the first match detail entry in the JSON file, without
        // opening a screen.
        val data = Gson().fromJson(File("stubs/backend/data/api/matchdetaillist.json").readText(), MatchDetailListResponse::class.java).data[0]
        val adapter = MarketDetailBackLay3x3Adapter(activity, data) {}
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0) as MarketBackLay3x3ViewHolder
        adapter.onBindViewHolder(holder, 0)
        // Binding position 1 to the holder that showed position 0 acts like recycling; the lay
        // side must then be empty, with no tag carried over.
        adapter.onBindViewHolder(holder, 1)
        assertEquals("2.1", holder.binding.backOddsText.text.toString())
        assertEquals("", holder.binding.layOddsText.text.toString())
        assertNull(holder.binding.layContainer.tag)
    }
}
