/*
 * Requests the sub-tabs for its tabType and gameType when the UI is set up. The answer goes
 * through ObserverWrapper to ResponseHandler case 13 with this fragment. The view model is scoped
 * to this fragment, so each tab page loads its own sub-tabs.
 */
package casinosub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.casino.CasinoViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCasinoSecondBinding

/** A casino list tab: its sub-categories (Casino/subtabs) as tabs. */
@AndroidEntryPoint(BaseBindingFragment::class)
class CasinoSubFragment(val tabType: Int, val gameType: String, val gameName: String) : Hilt_CasinoSubFragment<FragmentCasinoSecondBinding>() {
    val viewModel: CasinoViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoSecondBinding = FragmentCasinoSecondBinding::inflate

    override fun initUI() {
        viewModel.casinoSubTabResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(13, this), 1))
        viewModel.getCasinoSubTabs(tabType, gameType)
    }
}
