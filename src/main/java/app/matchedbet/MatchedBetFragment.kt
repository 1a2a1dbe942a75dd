/*
 * Shows the parent match's matched bets as plain text: market name, event name, rate and amount
 * per line, separated by two spaces. The count is posted on the default EventBus each time a list
 * arrives.
 */
package app.matchedbet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.events.BetCountEvent
import app.matchdetail.MatchDetailFragment
import com.apps.project.data.responses.reports.current_bets.CurrentBetsResponse
import com.apps.project.ui.match_detail.MatchDetailViewModel
import network.Success
import org.greenrobot.eventbus.EventBus

/** The open match's matched bets, one a line; their number goes out as a BetCountEvent. */
class MatchedBetFragment : Fragment() {
    /**
     * The view model is scoped to the parent fragment, so responses land in the parent's
     * MatchDetailViewModel.
     */
    val viewModel: MatchDetailViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = TextView(requireContext()).apply { setPadding(16, 16, 16, 16) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.matchedBetsResponse.observe(viewLifecycleOwner) { r ->
            val bets = ((r as? Success<*>)?.data as? CurrentBetsResponse)?.data ?: return@observe
            (view as TextView).text = bets.joinToString("\n") { "${it.mname}  ${it.ename}  ${it.urate}  ${it.amt}" }
            EventBus.getDefault().post(BetCountEvent(bets.size))
        }
        // The parent must be a MatchDetailFragment, or the cast throws. The request goes out after
        // the observer is attached.
        viewModel.getMatchedBets((requireParentFragment() as MatchDetailFragment).matchId)
    }
}
