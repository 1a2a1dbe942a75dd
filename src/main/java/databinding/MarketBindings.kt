/*
 * Bindings for the rows of a market's detail list. The CC-back and even/odd bindings receive every
 * child view through their constructors. BackLayRowBinding finds the shared row_* ids itself, and
 * its 3x3 and fancy subclasses only add inflation from their own layouts, plus the min-max view
 * for fancy. Header and status overlay are nested bindings, so callers reach a title through
 * header.title and the closed state through statusOverlay. The fancy1 binding wraps a fancy
 * binding and delegates getRoot to it, so both share one view tree.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.apps.project.R

/** The even/odd row's header (kind: the header's form, unused). */
class MarketHeaderBinding(private val root: ConstraintLayout, kind: Int) : ViewBinding {
    override fun getRoot() = root
}

/** A row's header with its title (kind: the header's form, unused). */
class MarketHeaderTitleBinding(private val root: ConstraintLayout, val title: TextView, kind: Int) : ViewBinding {
    override fun getRoot() = root
}

/** Covers a row with its status while the row is closed. */
class StatusOverlayBinding(private val root: View, val statusText: TextView) : ViewBinding {
    override fun getRoot() = root

    companion object {
        /**
         * view must contain R.id.status_text; without it the non-null TextView parameter fails its
         * null check and bind throws.
         */
        fun bind(view: View) = StatusOverlayBinding(view, view.findViewById(R.id.status_text))
    }
}

/**
 * The constructor looks nothing up, so the caller decides which views belong to root.
 */
class RowItemDetailMarketCcBackBinding(
    private val root: ConstraintLayout,
    val header: MarketHeaderTitleBinding,
    val backContainer: ConstraintLayout,
    val backOddsText: TextView,
    val backSizeText: TextView,
    val bookText: TextView,
    val nameText: TextView,
    val statusOverlay: StatusOverlayBinding,
) : ViewBinding {
    override fun getRoot() = root
}

/**
 * Like the CC back row but with lay containers and texts and a min-max view; its header is the
 * untitled MarketHeaderBinding.
 */
class RowItemDetailMarketEvenOddBinding(
    private val root: ConstraintLayout,
    val header: MarketHeaderBinding,
    val backContainer: ConstraintLayout,
    val layContainer: ConstraintLayout,
    val rowItemDetailMarketEoIvMinMax: TextView,
    val bookText: TextView,
    val backOddsText: TextView,
    val backSizeText: TextView,
    val nameText: TextView,
    val layOddsText: TextView,
    val laySizeText: TextView,
    val statusOverlay: StatusOverlayBinding,
) : ViewBinding {
    override fun getRoot() = root
}

/** A back/lay row (ids row_*), with its titled header and status overlay. */
open class BackLayRowBinding(private val root: View) : ViewBinding {
    /**
     * The title is searched inside row_header, not in root, so market_header_title must live
     * within the header.
     */
    val header = root.findViewById<ConstraintLayout>(R.id.row_header).let { MarketHeaderTitleBinding(it, it.findViewById(R.id.market_header_title), 2) }
    /**
     * status_text is searched only under row_status_overlay.
     */
    val statusOverlay = StatusOverlayBinding.bind(root.findViewById(R.id.row_status_overlay))
    /**
     * All lookups run once at construction, so each layout using this class needs every row_* id;
     * a missing one throws when the binding is built.
     */
    val nameText: TextView = root.findViewById(R.id.row_name)
    val bookText: TextView = root.findViewById(R.id.row_book)
    val backOddsText: TextView = root.findViewById(R.id.row_back_odds)
    val backSizeText: TextView = root.findViewById(R.id.row_back_size)
    val backContainer: ConstraintLayout = root.findViewById(R.id.row_back_container)
    val layOddsText: TextView = root.findViewById(R.id.row_lay_odds)
    val laySizeText: TextView = root.findViewById(R.id.row_lay_size)
    val layContainer: ConstraintLayout = root.findViewById(R.id.row_lay_container)

    override fun getRoot() = root
}

/**
 * Adds only inflation; the 3x3 layout supplies the row_* ids the base class reads.
 */
class RowItemDetailMarketBackLay3x3Binding(root: View) : BackLayRowBinding(root) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            RowItemDetailMarketBackLay3x3Binding(inflater.inflate(R.layout.row_item_detail_market_back_lay_3x3, parent, attach))
    }
}

class RowItemDetailMarketBackLayFancyBinding(root: View) : BackLayRowBinding(root) {
    /**
     * Read after the base class's lookups, since superclass initializers run first; only the fancy
     * layout has this id.
     */
    val rowItemDetailMarketBackLayFancyIvMinMax: TextView = root.findViewById(R.id.row_item_detail_market_back_lay_fancy_iv_min_max)

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            RowItemDetailMarketBackLayFancyBinding(inflater.inflate(R.layout.row_item_detail_market_back_lay_fancy, parent, attach))
    }
}

/** The fancy1 row: the fancy row's views under the fancy1 name. */
class RowItemDetailMarketBackLayFancy1Binding(val row: RowItemDetailMarketBackLayFancyBinding) : ViewBinding by row {
    /**
     * The same view object as the fancy binding's min-max text, under the fancy1 name; there is no
     * second lookup.
     */
    val rowItemDetailMarketBackLayFancy1IvMinMax = row.rowItemDetailMarketBackLayFancyIvMinMax
}
