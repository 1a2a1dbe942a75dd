/*
 * Asks for a withdraw amount and, on submit, requests the withdraw methods for that amount from
 * ReportsViewModel. A successful answer opens WithdrawPaymentsFragment with the answer's body and
 * dismisses this dialog.
 */
package app.ui.withdrawdialog

import androidx.fragment.app.viewModels
import app.payments.deposit.postSuccess
import app.ui.withdraw.WithdrawPaymentsFragment
import com.apps.project.R
import com.apps.project.databinding.DialogAmountBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The withdraw amount; the withdraw methods then open in their own sheet. */
@AndroidEntryPoint(BaseBindingFragment::class)
class WithdrawPaymentsDialog : Hilt_WithdrawPaymentsDialog<DialogAmountBinding>() {
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun getBindingInflater() = DialogAmountBinding.Companion::inflate

    override fun initUI() {
        binding.btnSubmit.setText(R.string.withdraw)
        binding.btnSubmit.setOnClickListener {
            // Input that is not a whole number (empty, decimal, or too large for Int) is ignored:
            // no request is made and no message is shown.
            binding.etAmount.text.toString().toIntOrNull()?.let {
                progressDialog.show()
                reportsViewModel.getWithdrawPaymentList_s(it)
            }
        }
        reportsViewModel.s_withdrawPaymentListResponse.observe(viewLifecycleOwner) {
            postSuccess(it) {
                // Shown on the activity's fragment manager, not this dialog's, so the sheet stays
                // after dismiss() below.
                WithdrawPaymentsFragment(body).show(requireActivity().supportFragmentManager, "Dialog")
                dismiss()
            }
        }
    }
}
