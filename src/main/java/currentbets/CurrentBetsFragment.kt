/*
 * initUI attaches a MultiTextWatcher with code 8 to the search field, observes currentBetsResponse
 * and then requests the bets. Each Success answer replaces currentBetsList and installs a new
 * CurrentBetsAdapter built from a copy of it.
 */
package currentbets

import androidx.fragment.app.viewModels
import app.flow.MultiTextWatcher
import com.apps.project.data.responses.reports.current_bets.CurrentBetsResponse
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCurrentBetsBinding
import network.Success

/** The user's open bets. */
@AndroidEntryPoint(BaseBindingFragment::class)
class CurrentBetsFragment : Hilt_CurrentBetsFragment<FragmentCurrentBetsBinding>() {
    private val viewModel: ReportsViewModel by viewModels()
    /**
     * The last loaded list. It stays empty until the first Success.
     */
    var currentBetsList: List<CurrentBetsResponse.Data> = emptyList()

    override fun getBindingInflater() = FragmentCurrentBetsBinding::inflate

    override fun initUI() {
        binding.etSearch.addTextChangedListener(MultiTextWatcher(8, this))
        viewModel.currentBetsResponse.observe(viewLifecycleOwner) {
            // Loading and failure answers are ignored, so the earlier list stays on screen.
            if (it !is Success) return@observe
            currentBetsList = it.data.data
            // ArrayList copies the list, so the adapter's dataList does not alias currentBetsList.
            binding.rvCurrentBets.adapter = CurrentBetsAdapter(ArrayList(currentBetsList))
        }
        viewModel.getCurrentBets()
    }
}
