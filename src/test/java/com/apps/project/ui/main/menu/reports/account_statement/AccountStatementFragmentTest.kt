/*
 * Opens the account statement report from the main shell and checks what each statement row opens.
 * Game rows show a detail dialog whose header fragment fills in round, remarks and cards. A sports
 * row shows bets with no header. A third-party row opens a separate dialog listing its runners.
 * The local detail function opens one row, reads its dialog and dismisses it, so the next row's
 * dialog is the only one found.
 */
package com.apps.project.ui.main.menu.reports.account_statement

import android.widget.TextView
import com.apps.project.R
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp")
class AccountStatementFragmentTest {
    @Test
    fun aRowOpensItsDetailWithTheHeaderOfItsGame() {
        val main = startMain()
        main.binding.reports.performClick()
        val statement = waitFor { main.shown<AccountStatementFragment>()?.binding?.rvStatement?.takeIf { it.childCount == 5 } }

        /** Opens the row's detail; gives its header's texts, or null without a header, and its first bet's selection. */
        fun detail(row: Int): Pair<List<String>?, String> {
            statement.getChildAt(row).performClick()
            // The dialog is awaited until its bets list has a child, so the bet read below already
            // exists.
            val dialog = waitFor { main.shown<AccountStatementFragment>()!!.childFragmentManager.fragments.filterIsInstance<AccountStatementDetailDialog>().lastOrNull()?.takeIf { it.binding.rvBets.childCount > 0 } }
            val header = dialog.childFragmentManager.fragments.firstOrNull()?.view
            val texts = header?.let { h -> listOf(R.id.txtRound, R.id.txtRemarks, R.id.txtCards).map { h.findViewById<TextView>(it).text.toString() } }
            val bet = dialog.binding.rvBets.getChildAt(0).findViewById<TextView>(R.id.a10000Odds).text.toString()
            dialog.dismissNow()
            return texts to bet
        }

        // Row 0 has an empty round and remarks and keeps its cards as one comma-separated string.
        // Rows 1 and 2 fill all three fields and show the cards separated by two spaces.
        assertEquals(listOf("", "", "KHH,QSS,JDD"), detail(0).first)
        assertEquals(listOf("102", "Winner A\nPair plus", "KHH  QSS  JDD"), detail(1).first)
        assertEquals(listOf("103", "Winner A\nPair plus", "KHH  QSS  JDD"), detail(2).first)
        val sports = detail(3)
        assertNull(sports.first)
        assertEquals("India", sports.second)
    }

    @Test
    fun aThirdPartyRowOpensItsRunners() {
        val main = startMain()
        main.binding.reports.performClick()
        waitFor { main.shown<AccountStatementFragment>()?.binding?.rvStatement?.getChildAt(4) }.performClick()
        val runners = waitFor {
            main.shown<AccountStatementFragment>()!!.childFragmentManager.fragments.filterIsInstance<AccountStatementTpDetailDialog>()
                .firstOrNull()?.binding?.rvRunners?.takeIf { it.childCount == 2 }
        }
        assertEquals("lucky7 7/105 Player A\n100.0  -20.0", (runners.getChildAt(0) as TextView).text.toString())
    }
}
