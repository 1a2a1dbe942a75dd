/*
 * Shows the runner breakdown of one account-statement row. initUI sets a vertical list, attaches
 * the observer on the view model's statement detail LiveData, shows the progress dialog and then
 * launches the load with the row's ctype, gmid and mid. When a success answer arrives, postSuccess
 * runs the block that installs a fresh TextRowAdapter with one text row per runner.
 */
package com.apps.project.ui.main.menu.reports.account_statement

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.casino.audio.AudioRoomCoroutine
import app.payments.deposit.postSuccess
import app.ui.TextRowAdapter
import com.apps.project.data.responses.reports.account_statement.AccountStatementResponse
import com.apps.project.databinding.DialogAccountStatementTpRunnerDetailBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/** A third-party casino row's detail: its runners, with stake and profit. */
@AndroidEntryPoint(BaseBindingFragment::class)
class AccountStatementTpDetailDialog(private val row: AccountStatementResponse.Data) :
    Hilt_AccountStatementTpDetailDialog<DialogAccountStatementTpRunnerDetailBinding>() {
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun getBindingInflater() = DialogAccountStatementTpRunnerDetailBinding.Companion::inflate

    override fun initUI() {
        binding.rvRunners.layoutManager = LinearLayoutManager(requireContext())
        reportsViewModel._statementTPDetailResponse.observe(viewLifecycleOwner) {
            // Each row holds the runner on the first line and the amount and pnl on the second,
            // two spaces apart; for example runner A, amount 100 and pnl -50 become "A\n100  -50".
            // A null data list becomes an empty list.
            postSuccess(it) { binding.rvRunners.adapter = TextRowAdapter(body.data.orEmpty().map { "${it.runner}\n${it.amount}  ${it.pnl}" }) }
        }
        progressDialog.show()
        // A null ctype or mid is sent as an empty string, while gmid is passed as it stands.
        lifecycleScope.launch { AudioRoomCoroutine().loadStatementTpDetail(reportsViewModel, row.ctype.orEmpty(), row.gmid, row.mid.orEmpty()) }
    }
}
