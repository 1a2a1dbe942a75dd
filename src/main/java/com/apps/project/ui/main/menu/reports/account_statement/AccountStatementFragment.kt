/*
 * Lists the account statement. initUI observes the statement stream, shows the progress dialog and
 * requests the statement. On success each entry becomes a two-line text row, and tapping a row
 * opens a detail dialog for it.
 */
package com.apps.project.ui.main.menu.reports.account_statement

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.payments.deposit.postSuccess
import app.ui.TextRowAdapter
import com.apps.project.databinding.FragmentReportAccountStatementBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The account statement: a row per entry; a row opens its detail (a third-party casino row, its runners). */
@AndroidEntryPoint(BaseBindingFragment::class)
class AccountStatementFragment : Hilt_AccountStatementFragment<FragmentReportAccountStatementBinding>() {
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun getBindingInflater() = FragmentReportAccountStatementBinding.Companion::inflate

    override fun initUI() {
        binding.rvStatement.layoutManager = LinearLayoutManager(requireContext())
        reportsViewModel.accountStatementResponse.observe(viewLifecycleOwner) {
            postSuccess(it) {
                // A null entry list becomes an empty one, so no rows are shown.
                val rows = body.data.orEmpty()
                // First line is date and remark, second is amount and points. For example, remark
                // Win, amount 50 and pts 10 give a second line of "50  10" under the date and
                // "Win".
                binding.rvStatement.adapter = TextRowAdapter(rows.map { "${it.date}  ${it.remark}\n${it.amount}  ${it.pts}" }) {
                    // The click's position indexes the same rows list the labels were built from.
                    // A row with a ctype opens AccountStatementTpDetailDialog, and any other row
                    // opens AccountStatementDetailDialog, both as children of this fragment.
                    val row = rows[it]
                    (if (row.ctype != null) AccountStatementTpDetailDialog(row) else AccountStatementDetailDialog(row)).show(childFragmentManager, "Dialog")
                }
            }
        }
        progressDialog.show()
        reportsViewModel.getAccountStatement()
    }
}
