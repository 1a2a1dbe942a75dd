/*
 * A provider's page. initUI observes the sub-tab answer, handled by ResponseHandler kind 22 with
 * this fragment, then requests the categories for providerId.
 */
package slotsub

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.slot.SlotViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCasinoSecondBinding

/** A slot provider's page: its categories (sub-tabs), each a list of games. */
@AndroidEntryPoint(BaseBindingFragment::class)
class SlotSubFragment(val tabType: Int, val providerId: Int) : Hilt_SlotSubFragment<FragmentCasinoSecondBinding>() {
    val viewModel: SlotViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoSecondBinding = FragmentCasinoSecondBinding::inflate

    override fun initUI() {
        viewModel.getSlotSubTabResponse().observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(22, this), 1))
        // The request comes after the observer, so its answer is handled here.
        viewModel.getSlotSubTabs(requireContext(), providerId)
    }
}
