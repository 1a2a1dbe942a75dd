/*
 * Builds its view in code: a SwipeRefreshLayout around a ScrollView holding a vertical column,
 * which is refilled with one TextView per match whenever sportsListResponse brings data. onResume
 * starts a launchRepeating job with a 5000 ms period and RefreshTimerAction, and onPause cancels
 * it. A pull runs MultiSuspendLambda case 3, and loadSports requests this eventType's list.
 */
package app.sports

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.coroutines.MultiSuspendLambda
import app.coroutines.RefreshTimerAction
import app.coroutines.sportsListAction
import app.matchdetail.MatchDetailFragment
import com.apps.project.data.responses.SportsListResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.main.sports.SportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import extensions.launchRepeating
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** A sport's matches, a line each, refreshed every 5 s while shown and when pulled; a line opens its match. */
@AndroidEntryPoint(BaseFragment::class)
class SportsFragmentHolder(val eventType: Int) : Hilt_SportsFragmentHolder(), View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    val viewModel: SportsViewModel by viewModels()
    /**
     * It is assigned anew in each onResume and cancelled in onPause, which always follows an
     * onResume, so it is set whenever it is cancelled.
     */
    lateinit var refreshJob: Job
    private lateinit var list: LinearLayout

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = SwipeRefreshLayout(requireContext()).apply {
        list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        addView(ScrollView(context).apply { addView(list) })
        setOnRefreshListener(this@SportsFragmentHolder)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A response without body data returns early, leaving the old lines and the refresh
        // spinner as they were.
        viewModel.sportsListResponse.observe(viewLifecycleOwner) { r ->
            val matches = r.body?.data ?: return@observe
            (view as SwipeRefreshLayout).isRefreshing = false
            // Lines are rebuilt from scratch on each response, so an empty match list empties the
            // column.
            list.removeAllViews()
            matches.forEach { match ->
                list.addView(TextView(requireContext()).apply {
                    text = "${match.ename}\n${match.stime}"
                    setPadding(16, 24, 16, 24)
                    tag = match
                    setOnClickListener(this@SportsFragmentHolder)
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshJob = launchRepeating(this, 5000L, RefreshTimerAction(1, this))
    }

    override fun onRefresh() {
        lifecycleScope.launch { (MultiSuspendLambda(this@SportsFragmentHolder, null, 3) as suspend (Any?) -> Any?)(this) }
    }

    fun loadSports() {
        lifecycleScope.launch { viewModel.sportsListAction(eventType) }
    }

    override fun onPause() {
        super.onPause()
        refreshJob.cancel()
    }

    override fun onClick(v: View) {
        // The cast holds because each line's tag was set to its SportsListResponse.Data when the
        // line was built.
        val match = v.tag as SportsListResponse.Data
        (requireActivity() as MainActivity).openFragment(MatchDetailFragment(eventType, match.gmid, match.ename, match.iplay, match.stime), "match_detail_fragment")
    }
}
