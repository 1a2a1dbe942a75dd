/*
 * Shows one account statement entry in a report header layout. It binds the theme when one is
 * available, then binds the detail data along with two part lists. The remark parts come from
 * splitting on "#", and the description parts from splitting on ",".
 */
package app.statement3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.apps.project.databinding.DialogCasinoTeen20bReportHeaderBinding
import com.apps.project.ui.base.BaseBindingFragment
import utils.commaSeparatedValues
import utils.hashSeparatedValues

class AccountStatementDetailFragment(val detailData:AccountStatementDetailResponse) :BaseBindingFragment<DialogCasinoTeen20bReportHeaderBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogCasinoTeen20bReportHeaderBinding {
        return ReportHeaderBindingInflater.INFLATER
    }

    override fun initUI() {
        // The theme is bound only when themeResponse is non-null; otherwise the layout keeps its
        // defaults.
        themeResponse?.let{
            binding.setTheme(it)
        }

        // split always returns at least one element, so a value with no separator yields a single
        // part holding the whole string.
        val remarkParts =detailData.hashSeparatedValues().split( "#")
        val descriptionParts =detailData.commaSeparatedValues().split( ",")
        binding.setDetailData(detailData)
        binding.setRemarkParts(remarkParts)
        binding.setDescriptionParts(descriptionParts)
    }

}
