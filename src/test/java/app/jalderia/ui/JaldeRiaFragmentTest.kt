/*
 * Opens the market-analysis dialog from the casino screen and checks that refresh reloads its
 * list. A casino row must open its table and a match row the match detail, and the dialog closes
 * either way.
 */
package app.jalderia.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import casino.CasinoDetailFragment
import casino.CasinoScreen
import com.apps.project.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JaldeRiaFragmentTest {
    @Test
    fun listLoadsAndRefreshesAndARowOpensItsCasinoTableOrItsMatch() {
        val screen = CasinoScreen()
        val fm = screen.activity.supportFragmentManager
        // The dialog is opened twice, because tapping a row closes it and the second case needs it
        // open again.
        fun open(): JaldeRiaFragment {
            screen.activity.findViewById<View>(R.id.btnMarketAnalysis).performClick()
            return screen.await("dialog") { fm.findFragmentByTag("market_analysis") as JaldeRiaFragment? }
        }
        val dialog = open()
        screen.shown("India v Australia")
        var changes = 0
        // Counts full data-set changes only; item-range notifications go to other callbacks that
        // are not overridden.
        dialog.binding.recycler.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                changes++
            }
        })
        screen.tap("Refresh")
        // A change after the refresh tap shows the list was set again.
        screen.await("list loaded again") { changes.takeIf { it > 0 } }

        screen.tap("5Five Cricket")
        assertEquals("cricketv3", screen.await("casino table") { fm.findFragmentByTag("main_casino_detail") as CasinoDetailFragment? }.gameCode)
        screen.await("dialog closed") { (fm.findFragmentByTag("market_analysis") == null).takeIf { it } }

        open()
        screen.tap("India v Australia")
        screen.await("match detail") { fm.findFragmentByTag("match_detail_fragment") }
        screen.await("dialog closed") { (fm.findFragmentByTag("market_analysis") == null).takeIf { it } }
    }
}
