/*
 * Hosts one casino table. It picks child bet pages by game code, adds them once, and feeds them
 * through EventBus and the CasinoViewModel they share. Requests run in a fixed chain: the stake
 * list is asked for once the last page has started. Its answer posts the stakes and only then
 * requests the detail and the book, whose answers are posted as CasinoDetailEvent and
 * CasinoBookEvent. worliAmounts is the list object the worli pages receive, so refilling it in
 * place is how they get the stakes.
 */
package casino

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.casino.audio.AudioRoomCoroutine
import app.casino.bet.BetSelection
import app.flow.MultiTextWatcher
import app.casino.worli.CasinoWorliBetFragment
import app.casino.worli.CasinoWorliBetSpFragment
import app.handlers.WorliFragment
import app.casino2.CasinoFragment
import app.ui.TextRowAdapter
import app.ui.casino.CasinoGamesFragment
import cardgames.CardGameBetFragment
import cardgames.CardGameFragment
import casinogames.GameBetFragment
import casinogames.MessageBetFragment
import casinogames.QuickBetFragment
import casinogames.RoundBetFragment
import com.apps.project.ui.casino.detail.pages.kbc.KBCFragment
import app.ui.effects.CasinoBookEvent
import app.ui.effects.CasinoDetailEvent
import app.ui.effects.ItemsHolder
import com.apps.project.R
import com.apps.project.data.responses.ButtonListResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.data.responses.reports.account_statement.AccountStatementResponse
import com.apps.project.data.responses.reports.casino_results.CasinoResultsListResponse
import com.apps.project.ui.main.menu.reports.account_statement.AccountStatementDetailDialog
import com.apps.project.ui.base.BaseBindingFragment2
import com.apps.project.ui.casino.CasinoViewModel
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentCasinoDetailBinding
import network.Success
import org.greenrobot.eventbus.EventBus
import stake.BetButtonAdapter
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * The casino table host: shows the table page of its game code and, once the pages have started
 * (they listen from then on), hands them the table's stakes, then its detail and book, over
 * EventBus (a cell can open the bet slip only once the stakes are there); worli3 picks its stake here
 * and shows today's last results; a tap on one shows its round's detail.
 */
@AndroidEntryPoint(BaseBindingFragment2::class)
class CasinoDetailFragment(val name: String, val gameCode: String, val type: Int) : Hilt_CasinoDetailFragment<FragmentCasinoDetailBinding>() {
    /**
     * Scoped to this fragment; the BetPage children reach the same instance through
     * requireParentFragment().
     */
    private val viewModel: CasinoViewModel by viewModels()
    /**
     * Refilled on each stake answer with values formatted to at most two decimals, e.g. 100.0
     * becomes "100" and 2.5 stays "2.5".
     */
    private val worliAmounts = ArrayList<String>()
    val eventDispatcher = CasinoEventDispatcher
    override val bindingInflater get() = FragmentCasinoDetailBinding::inflate

    override fun initUI() {
        binding.casinoDetailTvName.text = name
        binding.casinoDetailTvRoundId.addTextChangedListener(MultiTextWatcher(7, this))
        viewModel.casinoDetailResponse.observe(viewLifecycleOwner) {
            // Loading and error states are dropped; only a Success updates the round id and
            // reaches the pages.
            if (it !is Success) return@observe
            binding.casinoDetailTvRoundId.text = (it.data as CasinoDetailResponse).data.mid
            EventBus.getDefault().post(CasinoDetailEvent(it.data))
        }
        viewModel.casinoBookResponse.observe(viewLifecycleOwner) {
            // The book's data is posted as is, with no round id check.
            if (it is Success) EventBus.getDefault().post(CasinoBookEvent(it.data))
        }
        viewModel.buttonListResponse.observe(viewLifecycleOwner) {
            if (it !is Success) return@observe
            val buttons = (it.data as ButtonListResponse).data.t1
            // Cleared first so a repeated stake answer replaces the amounts rather than appending
            // to them.
            worliAmounts.clear()
            worliAmounts.addAll(buttons.map { b -> DecimalFormat("#.##").format(b.buttonValue) })
            // Only worli3 shows a stake strip; a tap stores the button's value truncated to Int in
            // BetSelection.selectedAmount, so a 250.75 button stores 250.
            if (gameCode == "worli3") binding.casinoDetailRvStakes.adapter = BetButtonAdapter(requireContext(), buttons) { v ->
                BetSelection.selectedAmount = (v.tag as ButtonListResponse.Data.T1).buttonValue.toInt()
            }
            // Stakes go out before the detail and book are requested, so pages hold them by the
            // time a detail arrives.
            EventBus.getDefault().post(ItemsHolder(buttons))
            viewModel.getCasinoDetail(gameCode)
            viewModel.getCasinoBook(gameCode)
        }
        viewModel._worli3LastResultDetailResponse.observe(viewLifecycleOwner) {
            // Anything but a Success carrying CasinoResultsListResponse is ignored.
            val results = (it as? Success)?.data as? CasinoResultsListResponse ?: return@observe
            // Rows are built from results.data, so tap index i points at the same round in that
            // list.
            binding.casinoDetailRvLastResults.adapter = TextRowAdapter(results.data.orEmpty().map { r -> "${r.result}" }) { i ->
                AccountStatementDetailDialog(AccountStatementResponse.Data(gtype = gameCode, mid = results.data!![i].mid), true).show(childFragmentManager, "Dialog")
            }
        }
        // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
        // destroyed; today is both the start and the end date.
        if (gameCode == "worli3") lifecycleScope.launch {
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
            AudioRoomCoroutine().loadWorliResult(viewModel, today, today, gameCode)
        }
        // Child fragments survive view recreation and state restore, so initUI returns here
        // instead of adding a second set; the stake request below is then not repeated.
        if (childFragmentManager.fragments.isNotEmpty()) return
        // An unknown game code gets no pages.
        val pages = when (gameCode) {
            "sicbo", "sicbo2" -> listOf(CasinoFragment(gameCode))
            "teenmuf" -> listOf(CasinoGamesFragment(gameCode))
            "kbc" -> listOf(KBCFragment(gameCode))
            "teen20" -> listOf(CardGameFragment(gameCode, "placebetteen"), CardGameBetFragment(gameCode, "placebetteen"))
            "lucky7" -> listOf(GameBetFragment(gameCode, "placebetlucky7"), RoundBetFragment(gameCode, "placebetlucky7"),
                QuickBetFragment(gameCode, "placebetlucky7"), MessageBetFragment(gameCode, "placebetlucky7"))
            "worli", "worli2", "worli3" -> listOf(CasinoWorliBetFragment(0, gameCode, worliAmounts), CasinoWorliBetSpFragment(1, gameCode, worliAmounts))
            else -> emptyList()
        }
        // Every worli code gets one WorliFragment holding its two pages; other codes are added
        // directly into casino_detail_pages.
        val hosted = if (gameCode.startsWith("worli")) listOf(WorliFragment(gameCode, pages)) else pages
        childFragmentManager.beginTransaction().apply { hosted.forEach { add(R.id.casino_detail_pages, it) } }.commit()
        // With no pages there is nothing to wait for, so the stakes are requested at once.
        if (pages.isEmpty()) viewModel.getButtonList()
        else childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                // Matches the last page in the list, e.g. MessageBetFragment for lucky7. Recursive
                // registration lets it see worli pages nested inside WorliFragment. The callback
                // stays registered, so each later start of that page requests the stakes again.
                if (f === pages.last()) viewModel.getButtonList()
            }
        }, true)
    }
}
