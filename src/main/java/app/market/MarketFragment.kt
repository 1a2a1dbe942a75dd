/*
 * Shows markets in a RecyclerView whose adapter is a ConcatAdapter of one adapter per market,
 * chosen by gameType. Markets come from the MatchDetailViewModel shared with the parent. With
 * gameTypes null, this fragment also fetches the detail and markets and posts each detail as a
 * ScoreCardEvent. With gameTypes set, it only filters the shared markets.
 */
package app.market

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.events.ScoreCardEvent
import app.handlers.ResponseHandler
import app.market.detail.MarketDetailBackLay3x3Adapter
import app.market.detail.MarketDetailBackLayFancy1Adapter
import app.market.detail.MarketDetailBackLayFancyAdapter
import app.market.detail.MarketDetailCcBackAdapter
import app.market.detail.MarketDetailEvenOddAdapter
import com.apps.project.data.responses.MatchDetailListResponse
import com.apps.project.data.responses.MatchDetailResponse
import com.apps.project.ui.base.newProgressDialog
import com.apps.project.ui.match_detail.MatchDetailViewModel
import common.ObserverWrapper
import network.MutableResponseLiveData
import network.Success
import org.greenrobot.eventbus.EventBus
import placebet.PlaceBetDialog

/** The Markets tab: the match's markets (a market page of the match: those of its gameTypes), each in the rows of its type; an odds cell opens the bet slip, a row's book its book. */
open class MarketFragment(val matchType: Int, val matchId: Long, val gameTypes: List<String>? = null, val bookToken: Int = 0) : Fragment(), View.OnClickListener {
    /**
     * Scoped to the parent fragment, so every market page reads the same responses and one fetch
     * feeds them all.
     */
    val viewModel: MatchDetailViewModel by viewModels({ requireParentFragment() })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context) }

    val progressDialog by lazy { newProgressDialog(requireContext()) }
    /**
     * Owned by this fragment, so book answers go only to its own ResponseHandler.
     */
    val bookResponse = MutableResponseLiveData()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bookResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(bookToken, this), 1))
        // Each Success rebuilds the whole adapter. For example, gameTypes holding only "fancy"
        // lists just the fancy markets, while null keeps them all.
        viewModel.marketsResponse.observe(viewLifecycleOwner) { r ->
            val markets = ((r as? Success<*>)?.data as? MatchDetailListResponse)?.data ?: return@observe
            (view as RecyclerView).adapter = ConcatAdapter(markets.filter { gameTypes?.contains(it.gameType) ?: true }.map { adapterOf(it) })
        }
        if (gameTypes != null) return
        viewModel.matchDetailResponse.observe(viewLifecycleOwner) { r ->
            ((r as? Success<*>)?.data as? MatchDetailResponse)?.let { EventBus.getDefault().post(ScoreCardEvent(it.data)) }
        }
        // The detail is asked before the markets, but each answer is handled by its own observer,
        // whichever comes first.
        viewModel.getMatchDetail(matchType, matchId)
        viewModel.getMarkets(matchType, matchId)
    }

    /**
     * An unknown or missing type falls back to the 3x3 back-lay adapter.
     */
    private fun adapterOf(market: MatchDetailListResponse.Data): RecyclerView.Adapter<out RecyclerView.ViewHolder> = when (market.gameType) {
        "oddeven" -> MarketDetailEvenOddAdapter(requireActivity(), market, this)
        "cricketcasino" -> MarketDetailCcBackAdapter(requireActivity(), market, this)
        "fancy" -> MarketDetailBackLayFancyAdapter(requireActivity(), market, this)
        "fancy1" -> MarketDetailBackLayFancy1Adapter(requireActivity(), market, this)
        else -> MarketDetailBackLay3x3Adapter(requireActivity(), market, this)
    }

    /**
     * The Section tag is checked first, and the early return stops a section click from also being
     * taken as an odd. A view with neither tag is ignored.
     */
    override fun onClick(v: View) {
        (v.tag as? MatchDetailListResponse.Data.Section)?.let {
            viewModel.getFancyBook(bookResponse, matchId, it.sectionId)
            return
        }
        val odd = v.tag as? MatchDetailListResponse.Data.Section.Odd ?: return
        PlaceBetDialog(odd).show(childFragmentManager, "place_bet")
    }
}
