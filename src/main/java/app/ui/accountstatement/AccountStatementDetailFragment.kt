/*
 * Shows the detail of one account-statement entry in the teen9 report header layout. initUI splits
 * the response into a '#'-separated item list and a ','-separated card list, then hands both lists
 * and the raw response to the data binding.
 */
package app.ui.accountstatement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.databinding.DialogCasinoTeen9ReportHeaderBinding
import utils.commaSeparatedValues
import utils.hashSeparatedValues

class AccountStatementDetailFragment(private val detailData: AccountStatementDetailResponse): BaseAccountStatementDetailFragment() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCasinoTeen9ReportHeaderBinding
        get() = Teen9ReportHeaderInflater

    override fun initUI() {
        // The theme step is skipped when themeData is null.
        themeData?.let { binding.setThemeData(it) }
        val hashItems = detailData.hashSeparatedValues().split("#")
        val cards = detailData.commaSeparatedValues().split(",")
        binding.setDetailData(detailData)
        binding.setHashItems(hashItems)
        binding.setCards(cards)
    }
}
