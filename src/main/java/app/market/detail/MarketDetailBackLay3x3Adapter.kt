/*
 * Binds each section to a row with a name, a book value, one back price and one lay price, and
 * shows a header above the first row only. Rows come from a SectionDiffer that is seeded in init
 * with data.section and built with this adapter. On every bind, each odd in the section gets a
 * fresh BetData built from the market data and the section, and is then sorted by otype into a
 * back list or a lay list. The book, back and lay views carry the section or the odd as their tag
 * and share one click listener, so the listener reads what was tapped from the view's tag.
 */
package app.market.detail

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.effects.SectionDelegate
import com.apps.project.data.responses.MatchDetailListResponse
import differ.SectionDiffer
import views.visibleIf

class MarketDetailBackLay3x3Adapter(
    val activity: Activity,
    var data: MatchDetailListResponse.Data,
    val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Source of the rows: getItemCount and onBindViewHolder both read its items list.
     */
    val sectionHelper = SectionDiffer(this, SectionDelegate())

    init {
        sectionHelper.setSection(data.section)
    }

    override fun getItemCount(): Int = sectionHelper.items.size

    /**
     * The id is the position, so a section's id changes whenever sections before it are added or
     * removed.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = RowItemDetailMarketBackLay3x3Inflater.inflater
        val viewBinding = inflater(LayoutInflater.from(parent.context), parent, false)
        return MarketBackLay3x3ViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MarketBackLay3x3ViewHolder
        val section = sectionHelper.items[position]
        val binding = vh.binding
        val group = binding.header
        val statusOverlay = binding.statusOverlay

        // The header shows only on row 0. Its title is set there alone, because other rows hide
        // it.
        group.root.visibleIf(position == 0)
        if (position == 0) {
            // When gameType is "match1" in any case, the title shows Min and Max from min_2 and
            // max_2, so "MATCH1" with 100 and 5000 gives "Min: 100 Max: 5000". Otherwise it shows
            // only Max: maxB when iplay is true, else uMaxBOf.
            group.title.text =
                if (data.gameType.equals("match1", true)) "Min: ${data.min_2} Max: ${data.max_2}" else "Max: ${
                    if (data.iplay) data.maxB else data.uMaxBOf
                }"
        }

        binding.nameText.text = section.nat
        binding.bookText.setText(section.book)
        binding.bookText.setTextColor(section.bookColor)
        // The section goes in the tag so the shared click listener can tell which section's book
        // was tapped.
        binding.bookText.tag = section
        binding.bookText.setOnClickListener(clickListener)

        val backOdds = ArrayList<MatchDetailListResponse.Data.Section.Odd>()
        val layOdds = ArrayList<MatchDetailListResponse.Data.Section.Odd>()

        // BetData is rebuilt on every bind and replaces odd.betData. The lambda parameter named
        // data hides the adapter's data, which is why the market fields are read through the
        // qualified this.
        section.odds.forEach { odd ->
            val betData = MatchDetailListResponse.Data.Section.Odd.BetData().also { data ->
                data.gameT = this@MarketDetailBackLay3x3Adapter.data.gameType
                data.marketN = this@MarketDetailBackLay3x3Adapter.data.marketName
                data.sId = section.sectionId
                data.mId = this@MarketDetailBackLay3x3Adapter.data.marketId
                data.nation = section.nat
            }
            odd.betData = betData;
            // otype is compared in lower case. An odd whose type is neither back nor lay joins no
            // list and is never shown.
            when (odd.otype.lowercase()) {
                "back" -> backOdds.add(odd)
                "lay" -> layOdds.add(odd)
            }
        }

        // The overlay is touched only when the market's gscode is 1. It is then shown for each
        // section whose own gscode is not 1, with that section's gstatus as text. When the
        // market's gscode is not 1, the overlay keeps the state it already had.
        if (data.gscode == 1) {
            statusOverlay.root.visibleIf((section.gscode != 1))
            statusOverlay.statusText.text = section.gstatus
        }

        // The back side reads the last (best) back odd; a row without one is cleared, not left with the
        // recycled row's odds and tag.
        binding.backOddsText.text = ""; binding.backSizeText.text = ""; binding.backContainer.tag = null
        backOdds.lastOrNull()?.let { data ->
            binding.backOddsText.setText(data.getOdds(activity, binding.backOddsText, binding.backSizeText, binding.backContainer))
            binding.backSizeText.setText(data.sizeInK)

            binding.backContainer.setTag(data)
            binding.backContainer.setOnClickListener(clickListener)
        }

        // The lay side reads the first lay odd; with none, the lay views are cleared.
        binding.layOddsText.text = ""; binding.laySizeText.text = ""; binding.layContainer.tag = null
        layOdds.getOrNull(0)?.let { data ->
            binding.layOddsText.setText(data.getOdds(activity, binding.layOddsText, binding.laySizeText, binding.layContainer))
            binding.laySizeText.setText(data.sizeInK)

            binding.layContainer.setTag(data)
            binding.layContainer.setOnClickListener(clickListener)
        }
    }
}
