/*
 * Singleton function object that inflates the roulette report header binding, passing the
 * inflater, optional parent and attach flag straight to the generated binding's inflate.
 */
package app.statement

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.DialogCasinoRouletteReportHeaderBinding

object HeaderInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogCasinoRouletteReportHeaderBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogCasinoRouletteReportHeaderBinding {
        return DialogCasinoRouletteReportHeaderBinding.inflate(inflater, parent, attachToParent)
    }
}
