/*
 * Tests the deposit payments sheet reached from the deposit button with an amount of 500. It
 * covers the four payment-type tabs, the rows on each page, reused rows left with no old text,
 * copying, remarks, the detail page, the message-only method, the screenshot upload path, and
 * cancelling back to the amount dialog. openSheet opens the sheet, and rows switches the pager and
 * collects the bound rows of one page.
 */
package app.deposit

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import android.content.ClipboardManager
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.payments.deposit.DepositPaymentDetailFragment
import app.payments.deposit.DepositPaymentListFragment
import app.payments.deposit.DepositPaymentViewHolder
import com.apps.project.R
import com.apps.project.databinding.RowItemDepositPaymentSupagoBinding
import com.apps.project.ui.main.MainActivity
import com.google.android.material.tabs.TabLayout
import dialogs.DepositDialog
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import payment.PaymentContactsFragment
import screenshot.UploadScreenshotDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DepositPaymentsFragmentTest {
    /**
     * The amount 500 is what the later checks on the crypto rate, the detail page and the upload
     * dialog all expect.
     */
    private fun openSheet(main: MainActivity): DepositPaymentsFragment {
        main.binding.deposit.performClick()
        val dialog = waitFor { main.shown<DepositDialog>() }
        dialog.binding.etAmount.setText("500")
        dialog.binding.btnSubmit.performClick()
        return waitFor { main.shown<DepositPaymentsFragment>() }
    }

    /** The shown rows of the payment-type page at position. */
    private fun rows(sheet: DepositPaymentsFragment, position: Int): List<RowItemDepositPaymentSupagoBinding> {
        sheet.binding.viewPager.currentItem = position
        // instantiateItem gives the page fragment at that position, so its list can be read.
        val page = sheet.binding.viewPager.adapter!!.instantiateItem(sheet.binding.viewPager, position) as DepositPaymentListFragment
        val list = page.binding.recyclerView
        // Rows are read from laid-out children, and ifEmpty turns an empty page into null, so the
        // wait goes on until at least one row is bound.
        return waitFor { (0 until list.childCount).map { (list.getChildViewHolder(list.getChildAt(it)) as DepositPaymentViewHolder).binding }.ifEmpty { null } }
    }

    @Test
    fun methodsOfEachTypeKeepNoStaleRowTextAndCancelReturnsToTheAmount() {
        val main = startMain()
        val sheet = openSheet(main)
        val tabs = sheet.binding.tabLayout
        val titles = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_title).text.toString() }
        assertEquals(listOf("BANK", "UPI", "CRYPTO", "OTHER"), titles)
        // four titles do not fit one row's width, so the row scrolls and none wraps
        assertEquals(TabLayout.MODE_SCROLLABLE, tabs.tabMode)

        val bank = rows(sheet, 0).single()
        assertEquals("Limit: 100 - 50,000", bank.txtLimit.text.toString())
        val crypto = rows(sheet, 2).single()
        // The rate line shows a product equal to the 500 entered: 6.25 times 80.0 is 500.0.
        assertEquals("6.25 X 80.0 = 500.0", crypto.txtRate.text.toString())
        assertTrue(crypto.cvCryptoRateCalculationsInfo.isShown)
        val whatsapp = rows(sheet, 3)[0]
        assertEquals("whatsapp", whatsapp.openChat.text.toString())
        // Its row recycled for the number method, which has neither label nor limit
        val list = whatsapp.root.parent as RecyclerView
        // With no view cache and the adapter swapped onto itself, the old holders go to the
        // recycled pool, so scrolling to position 1 rebinds a pooled holder.
        list.setItemViewCacheSize(0)
        list.swapAdapter(list.adapter, true)
        list.scrollToPosition(1)
        val number = waitFor { list.findViewHolderForAdapterPosition(1) as DepositPaymentViewHolder? }.binding
        // assertSame proves the number method was bound into the whatsapp row's binding, so the
        // empty texts below come from rebinding.
        assertSame(whatsapp, number)
        assertEquals("", number.openChat.text.toString())
        assertEquals("", number.txtLimit.text.toString())

        // Cancel removes the sheet and brings the amount dialog back.
        sheet.requireView().findViewById<TextView>(R.id.im_cancel).performClick()
        waitFor { main.shown<DepositDialog>() }
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aMethodCopiesShowsItsRemarkAndOpensItsDetail() {
        val main = startMain()
        val sheet = openSheet(main)
        val bank = rows(sheet, 0).single()
        val info = bank.payinfocontainer.getChildAt(0)

        info.findViewById<TextView>(R.id.copy).performClick()
        val clipboard = main.getSystemService(ClipboardManager::class.java)
        // The copy button puts the detail's value on the system clipboard and shows a confirmation
        // toast.
        assertEquals("000111222333", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("Copied!", ShadowToast.getTextOfLatestToast())

        bank.txtRemark.performClick()
        // The remark opens as a popup, read back through Robolectric's latest popup window.
        assertEquals("IMPS or NEFT only", (shadowOf(main.application).latestPopupWindow.contentView as TextView).text)

        // On the first row of the fourth page, the action opens a message dialog instead of a
        // detail page.
        rows(sheet, 3)[0].payinfocontainer.getChildAt(0).findViewById<TextView>(R.id.buttonContainer).performClick()
        assertEquals("Message us on WhatsApp to deposit", shadowOf(ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).message)

        rows(sheet, 0).single().payinfocontainer.getChildAt(0).findViewById<TextView>(R.id.buttonContainer).performClick()
        val detail = waitFor { main.shown<DepositPaymentDetailFragment>() }
        // The detail URL carries the 500 entered as its last path segment.
        assertEquals("http://127.0.0.1:8089/pay/pm-bank/500", detail.binding.txtUrl.text.toString())
        assertEquals("Amount: 500", detail.binding.txtAmount.text.toString())
        val chip = waitFor { detail.childFragmentManager.fragments.filterIsInstance<PaymentContactsFragment>().firstOrNull()?.binding?.contactsList?.getChildAt(1) as TextView? }
        assertEquals("https://t.me/demo_support", chip.text.toString())
    }

    @Test
    fun aScreenshotTypeMethodOpensTheUploadDialogInPlaceOfTheSheetWhichUploadsThePickedImage() {
        val main = startMain()
        val sheet = openSheet(main)
        rows(sheet, 1).single().payinfocontainer.getChildAt(0).findViewById<TextView>(R.id.buttonContainer).performClick()
        val upload = waitFor { main.supportFragmentManager.findFragmentByTag("Supago_Upload_Screenshot_Dialog") as UploadScreenshotDialog? }
        // The dialog receives the sheet's amount, the type id as text, and an unchecked flag,
        // while the sheet itself is removed.
        assertEquals(listOf(500, "2", false), listOf(upload.amount, upload.typeId, upload.isChecked))
        waitFor { true.takeIf { !sheet.isAdded } }
        val sheetView = upload.view as LinearLayout
        sheetView.getChildAt(0).performClick()
        val image = File.createTempFile("shot", ".png").apply { writeBytes(byteArrayOf(1, 2)) }
        // Tapping the first child starts a picker for any image type, which is recorded as a
        // started-for-result activity.
        assertEquals("image/*", shadowOf(main).nextStartedActivityForResult.intent.type)
        // Robolectric returns no result by itself, so the pick is delivered straight to
        // onActivityResult with a two-byte temp file.
        upload.onActivityResult(1, Activity.RESULT_OK, Intent().setData(Uri.fromFile(image)))
        assertEquals("Screenshot received", waitFor { (sheetView.getChildAt(1) as TextView).text.ifEmpty { null } })
    }
}
