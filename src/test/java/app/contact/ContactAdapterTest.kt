package app.contact

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.deposit.DepositPaymentsFragment
import com.apps.project.data.responses.payment.supago.deposit.ContactItem
import com.apps.project.data.responses.payment.supago.deposit.ContactType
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
    fun theDepositSheetHoldsTheSiteContactsAndAChipOpensItsLink() {
        val main = startMain()
        main.binding.deposit.performClick()
        val dialog = waitFor { main.shown<DepositDialog>() }
        dialog.binding.etAmount.setText("500")
        dialog.binding.btnSubmit.performClick()
        val contacts = waitFor { main.shown<DepositPaymentsFragment>()?.childFragmentManager?.fragments?.filterIsInstance<DepositContactsFragment>()?.firstOrNull() }
        assertEquals(
            "<i class='fa fa-whatsapp'></i> https://wa.me/919876543210,<i class='fa fa-telegram'></i> https://t.me/demo_support",
            contacts.contacts
        )

        // What ActionCollector kind 2 does with a contact of the string
        val list = contacts.binding.contactsList
        list.layoutManager = LinearLayoutManager(main)
        list.adapter = ContactAdapter(main, listOf(ContactItem(ContactType.TELEGRAM, "https://t.me/demo_support")))
        contacts.binding.contactsContainer.visibility = android.view.View.VISIBLE
        waitFor { list.getChildAt(0) }.performClick()
        val opened = shadowOf(main.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://t.me/demo_support", opened.dataString)
    }
}
