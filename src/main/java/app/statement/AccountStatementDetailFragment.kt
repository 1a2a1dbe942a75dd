package app.statement

import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.databinding.DialogCasinoRouletteReportHeaderBinding

class AccountStatementDetailFragment(
    val detailData: AccountStatementDetailResponse
) : BaseBindingFragment<DialogCasinoRouletteReportHeaderBinding>() {

    override val bindingInflater get() = HeaderInflater

    override fun initUI() {
        // Without a theme, the binding keeps its default theme.
        val appTheme = theme
        if (appTheme != null) {
            binding.setTheme(appTheme)
        }

        // Shows the card from detailData.data.t1 in the header.
        binding.setCard(detailData.data.t1.card)
    }

}
