/*
 * Shows one Worli market from a casino detail response and turns taps on its odds into either a
 * direct bet or a pana lookup. Both view models are created lazily in this fragment's own store.
 * initUI requests the rules and observes three live data streams, each passed to a
 * WorliResponseHandler built with its own id (0, 1 or 2). loadData receives events while the
 * fragment is registered on the event bus and binds the sub at gameIndex. placeBet fills in the
 * sub tagged on the tapped view before sending a request.
 */
package app.casino.worli

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import app.casino.bet.BetSelection
import app.databinding.CasinoWorliBinding
import app.ui.effects.CasinoDetailEvent
import app.util.CommonUtils
import com.apps.project.R
import com.apps.project.ui.base.BaseBindingFragment2
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.ui.casino.CasinoViewModel
import com.apps.project.ui.casino.detail.place_bet.CasinoPlaceBetViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * class for rendering Worli type single casinos
 */
@AndroidEntryPoint(BaseBindingFragment2::class)
class CasinoWorliBetFragment(
    val gameIndex: Int,
    val gameType: String,
    val listButton: List<String>
) : Hilt_CasinoWorliBetFragment<CasinoWorliBinding>() {
    /**
     * FragmentProvider returns this fragment, so the view model lives in this fragment's
     * ViewModelStore. The owner is looked up only when the view model is first read, and the NONE
     * lazy mode does no locking for that lookup.
     */
    private val viewModel: CasinoViewModel by run {
        val fragmentProvider = FragmentProvider(this, 0)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { fragmentProvider() }
        createViewModelLazy(
            CasinoViewModel::class,
            { ownerLazy.value.viewModelStore },
            CreationExtrasLambda(ownerLazy),
            ViewModelFactoryLambda(this, ownerLazy)
        )
    }

    /**
     * Same lazy setup as viewModel, with its own extras and factory lambdas; switch id 1 still
     * resolves to this fragment.
     */
    private val placeBetViewModel: CasinoPlaceBetViewModel by run {
        val fragmentProvider = FragmentProvider(this, 1)
        val ownerLazy = lazy(LazyThreadSafetyMode.NONE) { fragmentProvider() }
        createViewModelLazy(
            CasinoPlaceBetViewModel::class,
            { ownerLazy.value.viewModelStore },
            PlaceBetCreationExtras(ownerLazy),
            DefaultFactoryLambda(this, ownerLazy)
        )
    }

    /**
     * Set only by loadData once a matching sub arrives; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var casinoData: CasinoDetailResponse.Data.Sub
    /**
     * A binding inflater helper for [CasinoWorliBinding]
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> CasinoWorliBinding
        get() = CasinoBindingFactory.INSTANCE

    /**
     * Initializes ui components, requests the worli rules and observes
     * [CasinoViewModel.worliRulesResponse], [CasinoViewModel.worliPanaResponse] and
     * [CasinoPlaceBetViewModel.placeBetCasinoResponse] livedata objects
     */
    override fun initUI() {
        binding.setFragment(this)


        binding.setItemList(resources.getStringArray(R.array.cards_array).toList())
        val position: Int = gameIndex
        // gameIndex counts from zero while the rules request counts from one, so gameIndex 0 asks
        // for rules 1.
        viewModel.getWorliRules(gameType, position + 1)

        // Observers are tied to viewLifecycleOwner, so they stop receiving once the view is
        // destroyed.
        with(viewModel.worliRulesResponse) {
            val rulesHandler = WorliResponseHandler(this@CasinoWorliBetFragment, 0)
            observe(viewLifecycleOwner, Observer { rulesHandler(it) })
        }

        with(viewModel.worliPanaResponse) {
            val panaHandler = WorliResponseHandler(this@CasinoWorliBetFragment, 1)
            observe(viewLifecycleOwner, Observer { panaHandler(it) })
        }

        with(placeBetViewModel.placeBetCasinoResponse) {
            val placeBetHandler = WorliResponseHandler(this@CasinoWorliBetFragment, 2)
            observe(viewLifecycleOwner, Observer { placeBetHandler(it) })
        }
    }

    /**
     * Receives [CasinoDetailEvent] from the event bus, sets the market id on the
     * sub at the current index and binds that sub
     */
    @Subscribe
    fun loadData(event: CasinoDetailEvent?) {

        // A null event or a null casinoDetailResponse ends the call with nothing bound.
        val response = event?.casinoDetailResponse ?: return

        val index: Int = gameIndex

        val subCount = response.data.sub.size

        // A response with fewer than gameIndex + 1 subs is ignored; gameIndex 2 with two subs
        // leaves casinoData and the binding unchanged.
        if (index < subCount) {
            // apply writes the market id into the sub object held by the response itself, and that
            // same object is stored and bound.
            casinoData =
                response.data.sub[index].apply {
                    marketId = response.data.mid
                }
            binding.setCasinoData(casinoData)
        }
    }

    /**
     * Odds of the last tap that passed the tag check, kept whether or not a request follows.
     */
    var selectedOdds: String? = null

    /**
     * Puts the tapped odds on the tagged sub; for worli3 places a bet with the
     * selected amount, otherwise requests the pana list
     */
    fun placeBet(v: View, odds: String) {
        if (v.tag is CasinoDetailResponse.Data.Sub) {
            (v.tag as CasinoDetailResponse.Data.Sub?)?.let { sub ->
                (v.findViewById<View>(v.id) as TextView).apply {
                    // For example, text "150" sets b to 150.0 and nat to "Common SP - 150".
                    sub.b = text.toString().toDouble()
                    sub.nat = "Common SP - ${text}"
                }

                selectedOdds = odds
                // Only worli3 bets straight away; every other game type first asks for the pana
                // list for this sid and value.
                if (gameType == "worli3") {
                    // An amount of 0 means none was chosen, so the user is told to pick one and no
                    // dialog or request starts.
                    if (BetSelection.selectedAmount != 0) {
                        progressDialog.show()
                        placeBetViewModel.placeBetCasino(
                            requireContext(),
                            "back",
                            gameType,
                            "placebetworli",
                            sub,
                            BetSelection.selectedAmount
                        )
                    } else {
                        CommonUtils.showSnackbar(
                            requireView(),
                            "Please select " + "amount.",
                            false
                        )
                    }
                } else {
                    progressDialog.show()
                    // "#.##" drops trailing zeros and keeps at most two decimals, with a dot in any
                    // locale: 1.0 gives "1", 2.5 gives "2.5", 1.234 gives "1.23".
                    viewModel.getWorliPana(sub.sid, DecimalFormat("#.##", DecimalFormatSymbols(Locale.ROOT)).format(sub.b))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Unregistering here rather than in onStop means events can still arrive while the
        // fragment is stopped but its view is alive.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs again after each stop, so the check keeps the subscriber from being
        // registered twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
}
