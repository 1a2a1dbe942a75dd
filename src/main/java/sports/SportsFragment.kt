/*
 * SportsFragment observes the tab answer, handled by ResponseHandler kind 4 with this fragment,
 * then asks for the tabs. SportsPagerAdapter turns a tab list into pages. A race sport gets a
 * RaceFragment and any other sport a SportsFragmentHolder for its etid; only the page on screen is
 * resumed.
 */
package sports

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import app.coroutines.RaceFragment
import app.handlers.ResponseHandler
import app.sports.SportsFragmentHolder
import com.apps.project.data.responses.SportsTabResponse
import com.apps.project.databinding.FragmentSportsMainBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.MainViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint

/** The sports list: a tab a sport (those marked tab), the default one first shown; a race sport's page is its races. */
@AndroidEntryPoint(BaseBindingFragment::class)
class SportsFragment : Hilt_SportsFragment<FragmentSportsMainBinding>() {
    val viewModel: MainViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSportsMainBinding = FragmentSportsMainBinding::inflate

    override fun initUI() {
        // Observer first and request second, so the answer to getTabs is handled here.
        viewModel._tabResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(4, this), 1))
        viewModel.getTabs(requireContext())
    }
}

class SportsPagerAdapter(fm: FragmentManager, val tabs: List<SportsTabResponse.Data>) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = tabs.size

    override fun getPageTitle(position: Int) = tabs[position].ename

    /**
     * The race flag chooses the page type, and a race page also gets the sport's ename and 1.
     */
    override fun getItem(position: Int): Fragment = tabs[position].let { if (it.race) RaceFragment(it.etid, it.ename, 1) else SportsFragmentHolder(it.etid) }
}
