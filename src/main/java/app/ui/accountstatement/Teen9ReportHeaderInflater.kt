/*
 * Singleton function object that inflates the teen9 report header binding, so bindingInflater
 * returns the same instance on every access.
 */
package app.ui.accountstatement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.DialogCasinoTeen9ReportHeaderBinding

object Teen9ReportHeaderInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogCasinoTeen9ReportHeaderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = DialogCasinoTeen9ReportHeaderBinding.inflate(inflater, container, attachToParent)
}
