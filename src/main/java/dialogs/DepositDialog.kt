/*
 * Asks for a deposit amount and fetches the payment methods for it. On success it opens them in
 * DepositPaymentsFragment and dismisses itself.
 */
package dialogs

import androidx.fragment.app.viewModels
import app.deposit.DepositPaymentsFragment
import app.payments.deposit.postSuccess
import com.apps.project.R
import com.apps.project.databinding.DialogAmountBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The deposit amount; its payment methods then open in their own sheet. */
@AndroidEntryPoint(BaseBindingFragment::class)
class DepositDialog : Hilt_DepositDialog<DialogAmountBinding>() {
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun getBindingInflater() = DialogAmountBinding.Companion::inflate

    override fun initUI() {
        binding.btnSubmit.setText(R.string.deposit)
        binding.btnSubmit.setOnClickListener {
            // Empty text, decimals or values beyond Int range give null, so nothing is sent and no
            // progress shows; "500" is sent, "50.5" is not.
            binding.etAmount.text.toString().toIntOrNull()?.let {
                progressDialog.show()
                reportsViewModel.getDepositPaymentList_s(it)
            }
        }
        reportsViewModel.s_depositPaymentListResponse.observe(viewLifecycleOwner) {
            postSuccess(it) {
                // The sheet is shown on the activity's fragment manager, so dismissing this dialog
                // on the next line does not remove it.
                DepositPaymentsFragment(body).show(requireActivity().supportFragmentManager, "Dialog")
                dismiss()
            }
        }
    }
}
