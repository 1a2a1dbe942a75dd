/*
 * Walks the withdraw flow from the main screen. Submitting an amount opens a sheet with a tab per
 * payment method, each listing its saved accounts and an add entry. An account sends a withdraw
 * request, and adding an account posts an UpdateEvent. The test object registers itself with
 * EventBus only around the add step and counts those events in updates.
 */
package app.ui.withdraw

import account.AccountUpdateDialog
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.withdrawdialog.WithdrawPaymentsDialog
import com.apps.project.R
import com.apps.project.ui.main.MainActivity
import events.UpdateEvent
import host.shown
import host.startMain
import host.waitFor
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import request.SubmitRequestDialog

@RunWith(RobolectricTestRunner::class)
class WithdrawPaymentsFragmentTest {
    /**
     * Counts UpdateEvents received while this object is registered; JUnit makes a new instance per
     * test, so it starts at 0 each time.
     */
    var updates = 0

    @Subscribe
    fun onUpdate(event: UpdateEvent) {
        updates++
    }

    /**
     * Submits 300 in the amount dialog, waits for the accounts sheet, and returns it with the
     * first page's list once that list has children, because the accounts load after the sheet
     * shows.
     */
    private fun openAccounts(main: MainActivity): Pair<WithdrawPaymentsFragment, RecyclerView> {
        main.binding.withdraw.performClick()
        val dialog = waitFor { main.shown<WithdrawPaymentsDialog>() }
        dialog.binding.etAmount.setText("300")
        dialog.binding.btnSubmit.performClick()
        val sheet = waitFor { main.shown<WithdrawPaymentsFragment>() }
        return sheet to waitFor { sheet.binding.viewPager.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
    }

    @Test
    fun aTabPerMethodWithItsSavedAccountsAndBackToTheAmount() {
        val main = startMain()
        val (sheet, accounts) = openAccounts(main)

        val tabs = sheet.binding.tabLayout
        assertEquals(listOf("BANK", "UPI"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString() })
        assertEquals(listOf("Demo User\n000111222333", "Demo User\n444555666777", "Add account"), (0 until accounts.childCount).map { (accounts.getChildAt(it) as TextView).text.toString() })

        // Tapping rl_dialog goes back to the amount dialog and removes the sheet.
        sheet.requireView().findViewById<TextView>(R.id.rl_dialog).performClick()
        waitFor { main.shown<WithdrawPaymentsDialog>() }
        assertFalse(sheet.isAdded)
    }

    @Test
    fun anAccountSendsItsWithdrawRequestAndAnAddedAccountPostsTheUpdate() {
        val main = startMain()
        val accounts = openAccounts(main).second

        accounts.getChildAt(1).performClick()
        val request = waitFor { main.shown<SubmitRequestDialog>() }
        request.binding.btnSubmit.performClick()
        // The toast joins the 300 entered in openAccounts with the number of the tapped second
        // account.
        assertEquals("Withdraw request of 300 to 444555666777 sent", waitFor { ShadowToast.getTextOfLatestToast() })
        assertFalse(request.isAdded)

        accounts.getChildAt(2).performClick()
        val add = waitFor { main.shown<AccountUpdateDialog>() }
        val form = add.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("Demo User")
        (form.getChildAt(1) as EditText).setText("888999000111")
        // Registering just before the save tap and unregistering right after keeps the count to
        // this one save; EventBus needs onUpdate to be public and marked @Subscribe.
        EventBus.getDefault().register(this)
        form.getChildAt(2).performClick()
        waitFor { updates.takeIf { it > 0 } }
        EventBus.getDefault().unregister(this)
        // The save must post exactly one update, not several.
        assertEquals(1, updates)
        assertFalse(add.isAdded)
    }
}
