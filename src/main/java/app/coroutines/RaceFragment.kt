/*
 * Shows the races for one event type as tabs in a ViewPager, and each tab is a RaceChildFragment
 * for one group of races. RaceViewModel loads the list. An observer set in initUI copies the
 * result into races, which RacePagerAdapter reads by reference, and then rebuilds the tabs. While
 * the fragment is resumed it reloads every 5 seconds, and swipe-to-refresh calls onRefresh.
 */
package app.coroutines

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.apps.project.data.responses.RaceListResponse
import com.apps.project.databinding.FragmentRaceBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.race.RaceViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.brightenColor
import extensions.launchRepeating
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import refresh.RefreshListener

@AndroidEntryPoint(BaseBindingFragment::class)
class RaceFragment(private val eventType: Int, private val eventName: String, private val playStatus: Int) :
    Hilt_RaceFragment<FragmentRaceBinding>(), RefreshListener {
    private val viewModel: RaceViewModel by viewModels()
    /**
     * RacePagerAdapter holds this same list, so it must be changed in place and never reassigned,
     * or the pager will not see new data.
     */
    private val races = ArrayList<RaceListResponse.Data.T1>()
    /**
     * Set in onResume and cancelled in onPause, which depends on onResume running before onPause.
     */
    lateinit var refreshJob: Job

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentRaceBinding =
        FragmentRaceBinding::inflate

    override fun loadRaces() {
        lifecycleScope.launch { viewModel.raceListAction(eventType) }
    }

    override fun onRefresh() {
        lifecycleScope.launch { (MultiSuspendLambda(this@RaceFragment, null, 0) as suspend (Any?) -> Any?)(this) }
    }

    override fun initUI() = binding.run {
        themeResponse?.let { response ->
            // set background color
            setBgSecondary(response.data.bg_secondary.toColorInt())
            setBgPrimary(response.data.bg_primary.toColorInt())
            // Tabs
            tabLayout.setDefaultTabTextColor(
                ColorStateList.valueOf(response.data.text_secondary.toColorInt())
            )
            tabLayout.setSelectedIndicatorColors(
                brightenColor(response.data.bg_primary.toColorInt(), 0.1)
            )
        }

        // With playStatus 0 the text reads "No in-play matches..."; with any other value the word
        // "in-play" is left out.
        setMessage("No ${if (playStatus == 0) "in-play" else ""} matches has been" +
                " found in $eventName,\nplease try again later.")
        swipeRefreshLayout.setOnRefreshListener(this@RaceFragment)
        val adapter = RacePagerAdapter(childFragmentManager, playStatus, races)
        viewPager.adapter = adapter
        tabLayout.isSmoothScrollingEnabled = true
        viewModel.raceListResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.data?.let { data ->
                races.clear()
                races.addAll(data)
                adapter.notifyDataSetChanged()
                tabLayout.setViewPager(viewPager)
                // The swipe spinner stops only when a response carries data.
                swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    override fun onPause() {
        super.onPause()
        refreshJob.cancel()
    }

    override fun onResume() {
        super.onResume()
        // Calls loadRaces every 5000 ms, but only between onResume and onPause.
        refreshJob = launchRepeating(this, 5000L) { loadRaces() }
    }
}
