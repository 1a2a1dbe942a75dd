/*
 * Binds each section to an even/odd row showing the name, the book, the first back odd, the first
 * lay odd and a min/max control, with a header visible on row 0. Rows come from a SectionDiffer
 * seeded in init with data.section. On every bind, each odd gets a fresh BetData from the market
 * and section fields and is sorted by otype into back or lay. The back and lay containers carry
 * their odd as a tag for the shared click listener. The min/max view gets its own
 * MarketRowClickListener of kind 0, built with this adapter, the section and the holder.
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

class MarketDetailEvenOddAdapter(
    val activity: Activity,
    var data: MatchDetailListResponse.Data,
    val clickListener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Supplies the list that getItemCount and onBindViewHolder both read.
     */
    val sectionHelper = SectionDiffer(this, SectionDelegate())

    init {
        sectionHelper.setSection(data.section)
    }

    override fun getItemCount(): Int = sectionHelper.items.size

    /**
     * Ids are positions, so an id follows the slot and not the section.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = RowItemDetailMarketEvenOddInflater.inflater
        val viewBinding = inflater(LayoutInflater.from(parent.context), parent, false)
        return MarketEvenOddViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as MarketEvenOddViewHolder
        val section = sectionHelper.items[position]
        val binding = vh.binding
        val group = binding.header
        val statusOverlay = binding.statusOverlay

        val layContainer = binding.layContainer
        val backContainer = binding.backContainer

        // Only the first row shows the header. No title is set on it here.
        group.root.visibleIf(position == 0)

        binding.nameText.text = section.nat
        // The book view gets no tag and no listener in this row type, so tapping it does nothing
        // from this bind.
        binding.bookText.setText(section.book)
        binding.bookText.setTextColor(section.bookColor)

        val backOdds = ArrayList<MatchDetailListResponse.Data.Section.Odd>()
        val layOdds = ArrayList<MatchDetailListResponse.Data.Section.Odd>()

        // Each bind rebuilds BetData for every odd from the market's gameType, marketName and
        // marketId and the section's id and nat. The inner data parameter hides the adapter's
        // data, hence the qualified this.
        section.odds.forEach { odd ->
            val betData = MatchDetailListResponse.Data.Section.Odd.BetData().also { data ->
                data.gameT = this@MarketDetailEvenOddAdapter.data.gameType
                data.marketN = this@MarketDetailEvenOddAdapter.data.marketName
                data.sId = section.sectionId
                data.mId = this@MarketDetailEvenOddAdapter.data.marketId
                data.nation = section.nat
            }
            odd.betData = betData;
            // Matching ignores case. Odds of any other type are dropped from display.
            when (odd.otype.lowercase()) {
                "back" -> backOdds.add(odd)
                "lay" -> layOdds.add(odd)
            }
        }

        // With no back odd, the back views and tag are cleared.
        binding.backOddsText.text = ""; binding.backSizeText.text = ""; backContainer.tag = null
        backOdds.getOrNull(0)?.let { data ->
            binding.backOddsText.setText(data.getOdds(activity, binding.backOddsText, binding.backSizeText, backContainer))
            binding.backSizeText.setText(data.sizeInK)

            backContainer.setTag(data)
            backContainer.setOnClickListener(clickListener)
        }

        // The lay views are cleared first, so a recycled row without a lay odd shows nothing.
        binding.layOddsText.text = ""; binding.laySizeText.text = ""; layContainer.tag = null
        layOdds.getOrNull(0)?.let { data ->
            binding.layOddsText.setText(data.getOdds(activity, binding.layOddsText, binding.laySizeText, layContainer))
            binding.laySizeText.setText(data.sizeInK)

            layContainer.setTag(data)
            layContainer.setOnClickListener(clickListener)
        }

        // The overlay is managed only while the market's gscode is 1. It then shows for sections
        // whose gscode differs from 1, with gstatus as its text.
        if (this.data.gscode == 1) {
            statusOverlay.root.visibleIf((section.gscode != 1))
            statusOverlay.statusText.text = section.gstatus
        }

        // Kind 0 makes the listener cast its owner to this adapter, its holder to
        // MarketEvenOddViewHolder and its payload to Section, so these three arguments must stay
        // of those types.
        binding.rowItemDetailMarketEoIvMinMax.setOnClickListener(MarketRowClickListener(0, this, section, vh))
        // Set regardless of odds; a container without an odd has no tag, so its click places no bet.
        backContainer.setOnClickListener(clickListener)
        layContainer.setOnClickListener(clickListener)
    }
}
