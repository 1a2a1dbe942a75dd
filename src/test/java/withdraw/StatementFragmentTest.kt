/*
 * Opens the withdraw and deposit statements from the main screen and checks that each list shows
 * one row: a TextView holding the date, amount and status separated by two spaces.
 */
package withdraw

import android.widget.TextView
import deposit.DepositStatementFragment
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StatementFragmentTest {
    @Test
    fun withdrawStatementListsItsRows() {
        val main = startMain()
        main.binding.withdrawStatement.performClick()
        // The wait ends only once exactly one row is attached to the list.
        val rows = waitFor { main.shown<WithdrawStatementFragment>()?.binding?.rvStatement?.takeIf { it.childCount == 1 } }
        assertEquals("01/12/2026  500  Approved", (rows.getChildAt(0) as TextView).text.toString())
    }

    @Test
    fun depositStatementListsItsRows() {
        val main = startMain()
        main.binding.depositStatement.performClick()
        val rows = waitFor { main.shown<DepositStatementFragment>()?.binding?.rvStatement?.takeIf { it.childCount == 1 } }
        assertEquals("02/12/2026  1000  Pending", (rows.getChildAt(0) as TextView).text.toString())
    }
}
