/*
 * Adapts DialogCasinoTeen20bReportHeaderBinding.inflate to the three-argument inflate function
 * type. AccountStatementDetailFragment returns the shared INFLATER instance from
 * getBindingInflater.
 */
package app.statement3

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.DialogCasinoTeen20bReportHeaderBinding

class ReportHeaderBindingInflater:(LayoutInflater, ViewGroup?, Boolean) -> DialogCasinoTeen20bReportHeaderBinding {
    companion object{
        val INFLATER=ReportHeaderBindingInflater()
    }
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogCasinoTeen20bReportHeaderBinding {
        return DialogCasinoTeen20bReportHeaderBinding.inflate(inflater,container,attachToRoot)
    }
}
