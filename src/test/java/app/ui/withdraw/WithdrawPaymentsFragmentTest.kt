package app.ui.withdraw

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.withdrawdialog.WithdrawPaymentsDialog
import com.apps.project.R
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WithdrawPaymentsFragmentTest {
    @Test
    fun aTabPerMethodWithItsSavedAccountsAndBackToTheAmount() {
        val main = startMain()
        main.binding.withdraw.performClick()
        val dialog = waitFor { main.shown<WithdrawPaymentsDialog>() }
        dialog.binding.etAmount.setText("300")
        dialog.binding.btnSubmit.performClick()
        val sheet = waitFor { main.shown<WithdrawPaymentsFragment>() }

        val tabs = sheet.binding.tabLayout
        assertEquals(listOf("BANK", "UPI"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.text).text.toString() })
        val accounts = waitFor { sheet.binding.viewPager.findViewById<RecyclerView>(R.id.recyclerView)?.takeIf { it.childCount > 0 } }
        assertEquals(listOf("Demo User\n000111222333", "Demo User\n444555666777"), (0 until accounts.childCount).map { (accounts.getChildAt(it) as TextView).text.toString() })

        sheet.requireView().findViewById<TextView>(R.id.rl_dialog).performClick()
        waitFor { main.shown<WithdrawPaymentsDialog>() }
        assertFalse(sheet.isAdded)
    }
}
