/*
 * Fragment that inflates the roulette report header binding through HeaderInflater and, in initUI,
 * applies the theme only when one is set, then binds detailData.data.t1.card.
 */
package app.statement

import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.databinding.DialogCasinoRouletteReportHeaderBinding
import com.apps.project.ui.base.BaseBindingFragment2

class AccountStatementDetailFragment(
    val detailData: AccountStatementDetailResponse
) : BaseBindingFragment2<DialogCasinoRouletteReportHeaderBinding>() {

    override val bindingInflater get() = HeaderInflater

    override fun initUI() {
        val appTheme = theme
        if (appTheme != null) {
            binding.setTheme(appTheme)
        }

        binding.setCard(detailData.data.t1.card)
    }

}
