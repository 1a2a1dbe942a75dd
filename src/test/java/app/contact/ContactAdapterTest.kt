/*
 * Goes from the deposit button through the amount dialog to the payments sheet. It checks that the
 * contacts fragment lists one chip per site contact, with the link as its text, and that tapping a
 * chip starts a view intent for that link.
 */
package app.contact

import android.content.Intent
import android.widget.TextView
import app.deposit.DepositPaymentsFragment
import deposit.DepositContactsFragment
import dialogs.DepositDialog
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactAdapterTest {
    @Test
    fun theDepositSheetFillsAChipPerSiteContactAndAChipOpensItsLink() {
        val main = startMain()
        main.binding.deposit.performClick()
        val dialog = waitFor { main.shown<DepositDialog>() }
        dialog.binding.etAmount.setText("500")
        dialog.binding.btnSubmit.performClick()
        val contacts = waitFor { main.shown<DepositPaymentsFragment>()?.childFragmentManager?.fragments?.filterIsInstance<DepositContactsFragment>()?.firstOrNull() }
        val list = contacts.binding.contactsList
        // Waiting for the second chip means the list already has two children, so the first can be
        // read without waiting.
        val telegram = waitFor { list.getChildAt(1) as TextView? }
        assertEquals("https://wa.me/919876543210", (list.getChildAt(0) as TextView).text.toString())
        assertEquals("https://t.me/demo_support", telegram.text.toString())

        telegram.performClick()
        // Robolectric records started activities instead of launching them, so the next one
        // recorded is the chip's intent.
        val opened = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://t.me/demo_support", opened.dataString)
    }
}
