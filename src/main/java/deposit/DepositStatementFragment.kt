/*
 * Loads the deposit statement into the shared statement screen. initUI observes the view model's
 * response through a ResponseHandler, then requests the statement once, and again on every submit.
 */
package deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentStatementBinding

@AndroidEntryPoint(BaseBindingFragment::class)
class DepositStatementFragment : Hilt_DepositStatementFragment<FragmentStatementBinding>() {
    val viewModel: ReportsViewModel by viewModels()
    val statementList = ArrayList<Any>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentStatementBinding = FragmentStatementBinding::inflate

    override fun initUI() {
        // Bound to viewLifecycleOwner, so responses are delivered only while the view exists.
        viewModel.depositStatementResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(27, this), 1))
        binding.btnSubmit.setOnClickListener { viewModel.getDepositStatement() }
        viewModel.getDepositStatement()
    }
}
