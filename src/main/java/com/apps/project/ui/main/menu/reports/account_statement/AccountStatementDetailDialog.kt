/*
 * Shows one account statement row's detail. initUI picks the stream to read (statement detail or
 * casino last result), observes it, then starts the matching request with the row's mid. On
 * success, a header fragment chosen by the row's game type goes into the header container, and the
 * bets fill a list through BetsAdapter.
 */
package com.apps.project.ui.main.menu.reports.account_statement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.payments.deposit.postSuccess
import app.sports.ui.SportsDetailBindingInflater
import com.apps.project.R
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.data.responses.reports.account_statement.AccountStatementResponse
import com.apps.project.databinding.DialogAccountStatementCasinoDetailBinding
import com.apps.project.databinding.RowItemAsSportsDetailBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import network.Resource

/** A statement row's detail (or a casino last result's, lastResult): its casino round's header, by game type, and its bets. */
@AndroidEntryPoint(BaseBindingFragment::class)
class AccountStatementDetailDialog(private val row: AccountStatementResponse.Data, private val lastResult: Boolean = false) :
    Hilt_AccountStatementDetailDialog<DialogAccountStatementCasinoDetailBinding>() {
    /**
     * viewModels scopes this to the dialog itself, so it gets its own ReportsViewModel, separate
     * from the statement list's.
     */
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun getBindingInflater() = DialogAccountStatementCasinoDetailBinding.Companion::inflate

    override fun initUI() {
        binding.rvBets.layoutManager = LinearLayoutManager(requireContext())
        // The observed stream must be the one the request below posts to, so both choices depend
        // on lastResult.
        val detail = if (lastResult) reportsViewModel._casinoLastResultDetailResponse else reportsViewModel.accountStatementDetailResponse
        // The cast lets the untyped last result stream be read as detail responses. It only holds
        // while that stream carries AccountStatementDetailResponse results.
        @Suppress("UNCHECKED_CAST") (detail as LiveData<Resource<AccountStatementDetailResponse>>).observe(viewLifecycleOwner) {
            postSuccess(it) {
                // Only roulette, teen20b and teen9 have a header. Any other game type leaves the
                // header container as it is.
                header(body)?.let { header -> childFragmentManager.beginTransaction().replace(R.id.header, header).commit() }
                // A null bet list becomes an empty one, so the list shows no rows.
                binding.rvBets.adapter = BetsAdapter(body.data.t2.orEmpty())
            }
        }
        progressDialog.show()
        // A null mid is sent as an empty string for the last result request. The statement detail
        // request takes mid and gtype as they are.
        if (lastResult) reportsViewModel.getCasinoLastResultDetail(row.mid.orEmpty()) else reportsViewModel.getAccountStatementDetail(row.mid, row.gtype)
    }

    /**
     * Chooses by the row's game type, not the response's, and builds a new fragment for each
     * success.
     */
    private fun header(detail: AccountStatementDetailResponse) = when (row.gtype) {
        "roulette" -> app.statement.AccountStatementDetailFragment(detail)
        "teen20b" -> app.statement3.AccountStatementDetailFragment(detail)
        "teen9" -> app.ui.accountstatement.AccountStatementDetailFragment(detail)
        else -> null
    }

    private class BetsAdapter(private val bets: List<AccountStatementDetailResponse.T2>) :
        RecyclerView.Adapter<BetsAdapter.Holder>() {
        class Holder(val binding: RowItemAsSportsDetailBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = bets.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(SportsDetailBindingInflater(LayoutInflater.from(parent.context), parent, false))

        /**
         * Each row shows, in order: nat, bet type, rate, amount, profit or loss, and date. A null
         * number gives null text.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val bet = bets[position]
            with(holder.binding) {
                a10000Odds.text = bet.nat
                a20000Odds.text = bet.btype
                a30000Odds.text = bet.rate?.toString()
                a50000Odds.text = bet.amt?.toString()
                m100000Odds.text = bet.pnl?.toString()
                m200000Odds.text = bet.date
            }
        }
    }
}
