/*
 * Checks that the match odds, bookmaker and fancy pages of an opened match each open the same book
 * dialog from their first row. The helper bookOn follows one path for all three. It opens the
 * match and switches the detail pager to the page. It waits for that page's fragment and for its
 * list to reach the expected row count, then lays the list out. It checks the first row's name,
 * taps its book and returns the dialog's text.
 */
package app.market

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.matchdetail.MatchDetailFragment
import bookmaker.BookmakerFragment
import fancy.FancyFragment
import fancybook.FancyBookDialog
import matchodds.MatchOddsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sports.SportsHost.openMatch
import sports.SportsHost.startSports
import sports.SportsHost.waitFor

@RunWith(RobolectricTestRunner::class)
class MarketPagesTest {
    /** Opens the match's market page at [page] (its [rows] rows only), taps the book of its first row [row] and gives the book dialog's text. */
    private inline fun <reified T : MarketFragment> bookOn(page: Int, rows: Int, row: String): String {
        val match = openMatch(startSports()) as MatchDetailFragment
        match.binding.matchDetailViewPager.currentItem = page
        val market = waitFor { match.childFragmentManager.fragments.filterIsInstance<T>().firstOrNull() }
        val list = market.requireView() as RecyclerView
        waitFor { list.adapter?.takeIf { it.itemCount == rows } }
        // A RecyclerView has no child views until it is measured and laid out, so without this
        // fixed 1080x3000 pass getChildAt(0) below would find nothing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 3000)
        assertEquals(row, list.getChildAt(0).findViewById<TextView>(com.apps.project.R.id.row_name).text.toString())
        list.getChildAt(0).findViewById<View>(com.apps.project.R.id.row_book).performClick()
        val book = waitFor { market.childFragmentManager.fragments.firstOrNull { it is FancyBookDialog } as FancyBookDialog? }
        // Seeing the book dialog is not enough: the page's progress dialog must already be
        // dismissed by the time the book arrives.
        assertEquals(false, market.progressDialog.isShowing)
        return (book.requireView() as TextView).text.toString()
    }

    @Test
    fun theMatchOddsPagesBookShowsTheBook() = assertEquals("0-51: -100\n52+: 100", bookOn<MatchOddsFragment>(2, 3, "Home"))

    @Test
    fun theBookmakerPagesBookShowsTheBook() = assertEquals("0-51: -100\n52+: 100", bookOn<BookmakerFragment>(3, 1, "Home"))

    @Test
    fun theFancyPagesBookShowsTheBook() = assertEquals("0-51: -100\n52+: 100", bookOn<FancyFragment>(4, 2, "6 Over Runs"))
}
