/*
 * Builds a tab strip over a ViewPager in code and shares its CasinoViewModel with the parent
 * fragment. The first Success of casinoDetailResponse fills subTabs, refreshes the tab titles and
 * asks for the worli rules. Later detail answers are ignored once subTabs holds anything.
 */
package app.handlers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.viewpager.widget.ViewPager
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.casino.CasinoViewModel
import com.google.android.material.tabs.TabLayout
import common.ObserverWrapper
import network.Success

/** The worli table's two pages as tabs, titled by the table's subs with their rates. */
class WorliFragment(val gameCode: String, val pages: List<Fragment>) : BaseFragment() {
    /**
     * Scoped to the parent fragment, so it shares responses with the parent and with the parent's
     * other children.
     */
    private val viewModel: CasinoViewModel by viewModels({ requireParentFragment() })
    val subTabs = ArrayList<CasinoDetailResponse.Data.Sub>()
    val tabsAdapter by lazy {
        object : FragmentPagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int) = pages[position]
            override fun getCount() = pages.size
            /**
             * Before the details arrive, or for pages past the number of kept subs, a page has no
             * title.
             */
            override fun getPageTitle(position: Int) = subTabs.getOrNull(position)?.tabName
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The pager needs an id of its own, which FragmentPagerAdapter uses to store and find its
        // page fragments.
        val pager = ViewPager(requireContext()).apply { id = View.generateViewId(); adapter = tabsAdapter }
        val tabs = TabLayout(requireContext()).apply { setupWithViewPager(pager) }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs)
            addView(pager, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.worliRulesResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(7, this), 1))
        viewModel.casinoDetailResponse.observe(viewLifecycleOwner) {
            if (it !is Success || subTabs.isNotEmpty()) return@observe
            // Only the first two subs are kept, and each one's tabName is set to its nat.
            subTabs.addAll((it.data as CasinoDetailResponse).data.sub.take(2).onEach { s -> s.tabName = s.nat })
            tabsAdapter.notifyDataSetChanged()
            // The rules are asked only after the tabs exist, so the rules handler finds them in
            // place.
            viewModel.getWorliRules(gameCode, 1)
        }
    }
}
