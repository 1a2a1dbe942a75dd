package app.ui.withdrawpage

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.TextRowAdapter
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s
import com.apps.project.databinding.FragmentPaymentsListSupagoBinding
import com.apps.project.ui.base.BaseBindingFragment

/** One withdraw method's page: the user's saved accounts of that method. */
class WithdrawPaymentsPageFragment(
    val data: WithdrawPaymentListData_s,
    private val payments: List<WithdrawPaymentListData_s.Data.T1>?
) : BaseBindingFragment<FragmentPaymentsListSupagoBinding>() {
    override fun getBindingInflater() = FragmentPaymentsListSupagoBinding.Companion::inflate

    override fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = TextRowAdapter(payments.orEmpty().map { "${it.acname}\n${it.acno}" })
    }
}
