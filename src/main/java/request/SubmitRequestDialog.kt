/*
 * A dialog built in code: a text with the account's name, number and amount, and a Submit button.
 * A DialogSubmitBinding is made over this layout to reach the button. A tap asks ReportsViewModel
 * to submit the account, and each answer is passed to ResponseHandler kind 11 together with this
 * dialog.
 */
package request

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.DialogSubmitBinding

/** A withdraw request of the chosen amount to one of the user's saved accounts; Submit sends it. */
@AndroidEntryPoint(BaseFragment::class)
class SubmitRequestDialog(val account: WithdrawPaymentListData_s.Data.T1) : Hilt_SubmitRequestDialog() {
    /**
     * viewModels scopes the view model to this dialog, so its LiveData belongs to this dialog
     * alone.
     */
    private val reportsViewModel by viewModels<ReportsViewModel>()
    lateinit var binding: DialogSubmitBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(context).apply { text = "${account.acname}\n${account.acno}\n${account.amount}" })
            // The button gets its id before the binding is created from this layout two lines
            // below.
            addView(Button(context).apply { id = R.id.btn_submit; setText(R.string.submit) })
            binding = DialogSubmitBinding(this)
            // The whole account object is passed on, and the view model builds the request from
            // it.
            binding.btnSubmit.setOnClickListener { reportsViewModel.submitWithdrawRequest(account) }
            // Observed with viewLifecycleOwner, so answers stop once the view is destroyed. Each
            // answer goes through ObserverWrapper with 1 to the handler.
            reportsViewModel.withdrawRequestResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(11, this@SubmitRequestDialog), 1))
        }
}
