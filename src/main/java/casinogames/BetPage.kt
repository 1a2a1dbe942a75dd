/*
 * Pages read the detail from the parent's CasinoViewModel and bet through the parent's
 * CasinoPlaceBetViewModel, so all pages of one table share the same data and requests. Each page
 * owns its betResponse, so an answer reaches only the page that bet. Subclasses differ by the
 * token, which picks the ResponseHandler, and may override bet.
 */
package casinogames

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.data.responses.ButtonListResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.casino.CasinoViewModel
import com.apps.project.ui.casino.detail.place_bet.CasinoPlaceBetViewModel
import common.ObserverWrapper
import network.MutableResponseLiveData
import network.Success

/**
 * A casino table's bet page (in the casino detail): the table's choices (its detail's subs) as buttons; a tap
 * bets the table's first stake on one at the game's endpoint (gType), behind the progress dialog, and the
 * handler of [token] tells the answer.
 */
abstract class BetPage(val gameCode: String, val gType: String, private val token: Int?) : BaseFragment() {
    /**
     * requireParentFragment() throws unless the page is added as a child fragment; here it ties
     * both models to the host that loads the detail and stakes.
     */
    val casinoViewModel: CasinoViewModel by viewModels({ requireParentFragment() })
    val placeBetViewModel: CasinoPlaceBetViewModel by viewModels({ requireParentFragment() })
    val betResponse = MutableResponseLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null token leaves bet answers unobserved.
        token?.let { betResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(it, this), 1)) }
        // Only a Success with subs rebuilds the buttons, and the root is cleared first so a new
        // detail replaces the old buttons instead of adding to them.
        casinoViewModel.casinoDetailResponse.observe(viewLifecycleOwner) { r ->
            val subs = ((r as? Success<*>)?.data as? CasinoDetailResponse)?.data?.sub ?: return@observe
            (view as LinearLayout).removeAllViews()
            // Each button captures its own sub, so a tap bets on that choice.
            subs.forEach { sub -> view.addView(Button(requireContext()).apply { text = sub.nat; setOnClickListener { bet(sub) } }) }
        }
    }

    open fun bet(sub: CasinoDetailResponse.Data.Sub) {
        // Always bets the first stake, truncated to Int (99.5 becomes 99); with no stakes loaded
        // yet, the tap does nothing and no dialog appears.
        val stake = ((casinoViewModel.buttonListResponse.value as? Success<*>)?.data as? ButtonListResponse)?.data?.t1?.firstOrNull() ?: return
        progressDialog.show()
        placeBet(betResponse, sub, stake.buttonValue.toInt())
    }

    /**
     * Takes the target live data as a parameter, so a subclass can route an answer somewhere other
     * than betResponse.
     */
    fun placeBet(into: MutableResponseLiveData, sub: CasinoDetailResponse.Data.Sub, amount: Int) =
        placeBetViewModel.placeBet(into, requireContext(), gType, gameCode, sub, amount)

    /**
     * Re-requesting the detail refreshes every page of the table, since they all observe the
     * parent's response.
     */
    fun reload() = casinoViewModel.getCasinoDetail(gameCode)
}
