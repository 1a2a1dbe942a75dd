/*
 * Binds the rows of one betting market per adapter. Each row is a section of the given Data,
 * showing its name, book, status overlay and odds. Every tappable view carries its section or odd
 * in its tag for the one shared click listener. oddOf stamps each odd of a section with a BetData
 * built from the market and the section, then picks an odd by type, so a tapped odd already
 * carries its market and runner. The back-only adapter binds one odd. The two fancy adapters share
 * FancyRowsAdapter for back and lay, then wire the min/max icon to a MarketRowClickListener.
 */
package app.market.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.data.responses.MatchDetailListResponse
import databinding.BackLayRowBinding
import databinding.RowItemDetailMarketBackLay3x3Binding
import databinding.RowItemDetailMarketBackLayFancy1Binding
import databinding.RowItemDetailMarketBackLayFancyBinding
import databinding.RowItemDetailMarketCcBackBinding
import databinding.RowItemDetailMarketEvenOddBinding
import views.visibleIf

class MarketBackLay3x3ViewHolder(val binding: RowItemDetailMarketBackLay3x3Binding) : RecyclerView.ViewHolder(binding.root)

class MarketEvenOddViewHolder(val binding: RowItemDetailMarketEvenOddBinding) : RecyclerView.ViewHolder(binding.root)

class MarketCcBackViewHolder(val binding: RowItemDetailMarketCcBackBinding) : RecyclerView.ViewHolder(binding.root)

/**
 * The item view is the inner row's root, because this binding wraps the plain fancy row that
 * FancyRowsAdapter.inflate creates, and bindRow fills that inner row.
 */
class MarketBackLayFancy1ViewHolder(val binding: RowItemDetailMarketBackLayFancy1Binding) : RecyclerView.ViewHolder(binding.row.root)

class MarketBackLayFancyViewHolder(val binding: RowItemDetailMarketBackLayFancyBinding) : RecyclerView.ViewHolder(binding.root)

/** Gives every odd of the section its BetData (market and runner), and the odd of [type] at [index] (null if none). */
fun MatchDetailListResponse.Data.oddOf(section: MatchDetailListResponse.Data.Section, type: String, index: Int = 0) =
    section.odds.onEach { odd ->
        odd.betData = MatchDetailListResponse.Data.Section.Odd.BetData().also {
            // onEach gives every odd of the section a new BetData on each call, not only the odd
            // that is returned. Game type, market name and market id come from the receiver;
            // section id and nation come from the section.
            it.gameT = gameType
            it.marketN = marketName
            it.sId = section.sectionId
            it.mId = marketId
            it.nation = section.nat
        }
    }.filter { it.otype.equals(type, true) }.getOrNull(index)

/** The back-only cricket-casino rows; the first row's header shows the market's name. */
class MarketDetailCcBackAdapter(
    val activity: Activity,
    val data: MatchDetailListResponse.Data,
    val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = data.section.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        MarketCcBackViewHolder(RowItemDetailMarketCcBackInflater.inflater(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MarketCcBackViewHolder).binding
        val section = data.section[position]
        // The header shows only on the first row, but its title is set on every row, so a recycled
        // view bound at position 0 shows this market's name.
        binding.header.root.visibleIf(position == 0)
        binding.header.title.text = data.marketName
        binding.nameText.text = section.nat
        binding.bookText.text = section.book
        binding.bookText.tag = section
        binding.bookText.setOnClickListener(clickListener)
        // Example: a market gscode of 1 with a section gscode of 0 shows the overlay with that
        // section's gstatus. When the market's gscode is not 1, no row shows the overlay.
        binding.statusOverlay.root.visibleIf(data.gscode == 1 && section.gscode != 1)
        binding.statusOverlay.statusText.text = section.gstatus
        // oddOf matches otype ignoring case and takes the first match. If there is no back odd,
        // the odds and size text are empty and the container's tag is null.
        val back = data.oddOf(section, "back")
        binding.backOddsText.text = back?.getOdds(activity, binding.backOddsText, binding.backSizeText, binding.backContainer) ?: ""
        binding.backSizeText.text = back?.sizeInK ?: ""
        binding.backContainer.tag = back
        binding.backContainer.setOnClickListener(clickListener)
    }
}

/** Fancy markets: a row a section, its first back and lay odd, and the min/max icon. */
abstract class FancyRowsAdapter(
    val activity: Activity,
    val data: MatchDetailListResponse.Data,
    val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = data.section.size

    fun inflate(parent: ViewGroup) = RowItemDetailMarketBackLayFancyBinding.inflate(LayoutInflater.from(parent.context), parent, false)

    /**
     * Returns the bound section, which the subclasses hand to their MarketRowClickListener.
     */
    fun bindRow(binding: BackLayRowBinding, position: Int) = data.section[position].also { section ->
        binding.header.root.visibleIf(position == 0)
        binding.header.title.text = data.marketName
        binding.nameText.text = section.nat
        binding.bookText.text = section.book
        binding.bookText.tag = section
        binding.bookText.setOnClickListener(clickListener)
        binding.statusOverlay.root.visibleIf(data.gscode == 1 && section.gscode != 1)
        binding.statusOverlay.statusText.text = section.gstatus
        // Each pair is (odd, odds text, size text) with its container, so back and lay are bound
        // the same way. A missing lay odd leaves its texts empty and its tag null.
        listOf(
            Triple(data.oddOf(section, "back"), binding.backOddsText, binding.backSizeText) to binding.backContainer,
            Triple(data.oddOf(section, "lay"), binding.layOddsText, binding.laySizeText) to binding.layContainer,
        ).forEach { (odd, container) ->
            odd.second.text = odd.first?.getOdds(activity, odd.second, odd.third, container) ?: ""
            odd.third.text = odd.first?.sizeInK ?: ""
            container.tag = odd.first
            container.setOnClickListener(clickListener)
        }
    }
}

class MarketDetailBackLayFancyAdapter(activity: Activity, data: MatchDetailListResponse.Data, clickListener: View.OnClickListener) :
    FancyRowsAdapter(activity, data, clickListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketBackLayFancyViewHolder(inflate(parent))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as MarketBackLayFancyViewHolder).binding
        // bindRow runs as an argument, so the row is fully bound before the listener is built with
        // kind 2, the returned section and the binding.
        binding.rowItemDetailMarketBackLayFancyIvMinMax.setOnClickListener(MarketRowClickListener(2, this, bindRow(binding, position), binding))
    }
}

class MarketDetailBackLayFancy1Adapter(activity: Activity, data: MatchDetailListResponse.Data, clickListener: View.OnClickListener) :
    FancyRowsAdapter(activity, data, clickListener) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MarketBackLayFancy1ViewHolder(RowItemDetailMarketBackLayFancy1Binding(inflate(parent)))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MarketBackLayFancy1ViewHolder
        vh.binding.rowItemDetailMarketBackLayFancy1IvMinMax.setOnClickListener(MarketRowClickListener(1, this, bindRow(vh.binding.row, position), vh))
    }
}
