/*
 * Lists one withdraw method's saved accounts as two-line rows, name over number, followed by one
 * extra add row. Row indexes line up with the accounts list, so the add row's index is always one
 * past its end.
 */
package app.ui.withdrawpage

import account.AccountUpdateDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.TextRowAdapter
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s
import com.apps.project.databinding.FragmentPaymentsListSupagoBinding
import com.apps.project.ui.base.BaseBindingFragment
import request.SubmitRequestDialog

/** One withdraw method's page: the user's saved accounts of that method, each opening its withdraw request, then a row that adds one. */
class WithdrawPaymentsPageFragment(
    val data: WithdrawPaymentListData_s,
    private val payments: List<WithdrawPaymentListData_s.Data.T1>?
) : BaseBindingFragment<FragmentPaymentsListSupagoBinding>() {
    override fun getBindingInflater() = FragmentPaymentsListSupagoBinding.Companion::inflate

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // A null list is treated as no accounts, which leaves only the add row.
        val accounts = payments.orEmpty()
        // Example: two accounts give rows 0 and 1, which open SubmitRequestDialog for that
        // account, and row 2, which opens AccountUpdateDialog with the first account's pname, or
        // with null when there are no accounts.
        binding.recyclerView.adapter = TextRowAdapter(accounts.map { "${it.acname}\n${it.acno}" } + getString(R.string.add_account)) { row ->
            val dialog = accounts.getOrNull(row)?.let { SubmitRequestDialog(it) } ?: AccountUpdateDialog(accounts.firstOrNull()?.pname)
            dialog.show(requireActivity().supportFragmentManager, "Dialog")
        }
    }
}
