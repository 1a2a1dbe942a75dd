/*
 * A button opens the system picker for images. The chosen file is read whole into memory and sent
 * as a multipart part through ReportsViewModel.uploadDepositScreenshot. The view model's OCR
 * response LiveData drives the text view: only a Success shows its message, and other states leave
 * the text unchanged.
 */
package screenshot

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import app.contract.ResultContract
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.deposit.DepositOCRData
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import network.Success
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** The deposit's screenshot sheet: the image picked is uploaded to be read (OCR), and the answer's message shows. */
@AndroidEntryPoint(BaseFragment::class)
class UploadScreenshotDialog(val paymentData: DepositPaymentListData_S, val amount: Int, val typeId: String, val isChecked: Boolean) : Hilt_UploadScreenshotDialog() {
    private val reportsViewModel by viewModels<ReportsViewModel>()
    /**
     * pick supplies both halves of the picker round trip: the button uses its intent and
     * onActivityResult uses its result parsing.
     */
    private val pick = object : ResultContract() {
        override fun createIntent(context: FragmentActivity, input: Any?) = Intent(Intent.ACTION_GET_CONTENT).setType(input as String)
        // Gives null when the result is not RESULT_OK or carries no data, and the content Uri
        // otherwise.
        override fun parseResult(intent: Intent?, resultCode: Int) = intent?.data.takeIf { resultCode == Activity.RESULT_OK }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) = LinearLayout(requireContext()).apply {
        orientation = LinearLayout.VERTICAL
        addView(Button(context).apply {
            setText(R.string.choose_screenshot)
            // Request code 1 is sent, while onActivityResult decides from the result code and data
            // alone.
            setOnClickListener { startActivityForResult(pick.createIntent(requireActivity(), "image/*"), 1) }
        })
        val result = TextView(context).also(::addView)
        // The success payload is cast to DepositOCRData before its msg is shown.
        reportsViewModel._s_ocrdepositScreenshotResponse.observe(this@UploadScreenshotDialog) { if (it is Success) result.text = (it.data as DepositOCRData).msg }
    }

    @Deprecated("Fragment result API")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A cancelled or empty pick returns here, so nothing is uploaded.
        val image = pick.parseResult(data, resultCode) as Uri? ?: return
        // use closes the stream even if reading throws, and the whole image is held as one byte
        // array.
        val bytes = requireContext().contentResolver.openInputStream(image)!!.use { it.readBytes() }
        reportsViewModel.uploadDepositScreenshot(MultipartBody.Part.createFormData("image", "screenshot", bytes.toRequestBody("image/*".toMediaType())))
    }
}
