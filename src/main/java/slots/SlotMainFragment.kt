/*
 * initUI observes the slot tab answer, handled by ResponseHandler kind 21 with this fragment, and
 * only then asks SlotViewModel for the tabs. Attaching first means the reply to this request
 * cannot be missed.
 */
package slots

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.slot.SlotViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentTabPagerBinding

/** The slot lobby: a tab a provider, its categories on each page. */
@AndroidEntryPoint(BaseBindingFragment::class)
class SlotMainFragment : Hilt_SlotMainFragment<FragmentTabPagerBinding>() {
    val viewModel: SlotViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabPagerBinding = FragmentTabPagerBinding::inflate

    override fun initUI() {
        viewModel.getSlotTabResponse().observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(21, this), 1))
        viewModel.getSlotTabs(requireContext())
    }
}
