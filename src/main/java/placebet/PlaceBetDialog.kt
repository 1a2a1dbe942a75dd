/*
 * Shows a bet slip for one odd and places the bet. onCreateView fills the selection and odds,
 * colours the slip by back or lay, and sends the bet through the view model on submit. binding is
 * set only inside onCreateView, so it must not be read before then.
 */
package placebet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.apps.project.R
import com.apps.project.data.responses.MatchDetailListResponse
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.match_detail.MatchDetailViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.LayoutMatchPlaceBetBinding
import org.greenrobot.eventbus.EventBus

/** The sports bet slip for one selection (its odd, with the market and runner in betData); the stake is typed. */
@AndroidEntryPoint(BaseFragment::class)
class PlaceBetDialog(val odd: MatchDetailListResponse.Data.Section.Odd) : Hilt_PlaceBetDialog() {
    val viewModel: MatchDetailViewModel by viewModels()
    lateinit var binding: LayoutMatchPlaceBetBinding
    val eventBus: EventBus get() = EventBus.getDefault()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_place_bet, container, false).apply {
            // Without betData both parts print as "null", giving "null: null".
            findViewById<TextView>(R.id.tv_selection).text = "${odd.betData?.marketN}: ${odd.betData?.nation}"
            findViewById<TextView>(R.id.tv_odds).text = "${odd.otype.uppercase()} ${odd.odds}"
            // The lay check ignores case, so "LAY" also counts; any other type gets the back
            // colour.
            setBackgroundResource(if (odd.otype.equals("lay", true)) R.color.sports_lay else R.color.sports_back)
            binding = LayoutMatchPlaceBetBinding(this)
            viewModel.placeBetResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(10, this@PlaceBetDialog), 1))
            binding.matchPlaceBetBtnSubmit.setOnClickListener { _ ->
                val bet = odd.betData
                // Missing bet fields are sent as empty strings rather than left out, and the stake
                // is sent as the raw typed text, so an empty field sends an empty amount.
                viewModel.placeBet(hashMapOf("gtype" to bet?.gameT.orEmpty(), "mid" to bet?.mId.orEmpty(), "sid" to bet?.sId.orEmpty(), "nation" to bet?.nation.orEmpty(),
                    "btype" to odd.otype, "odds" to odd.odds, "amount" to findViewById<TextView>(R.id.et_stake).text.toString()))
            }
        }
}
