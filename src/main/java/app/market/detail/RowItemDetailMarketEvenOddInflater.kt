/*
 * Builds a RowItemDetailMarketEvenOddBinding by hand, for the even/odd adapter's
 * onCreateViewHolder. The row is inflated unattached and added to the parent only when
 * attachToParent is true. Each child is then found with requireView, cast to its expected type and
 * handed in order to the binding constructor. Container views that are looked up but not kept
 * still fail creation if absent or of the wrong type. A missing view throws NullPointerException
 * naming its resource.
 */
package app.market.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apps.project.R
import databinding.MarketHeaderBinding
import databinding.RowItemDetailMarketEvenOddBinding
import databinding.StatusOverlayBinding

class RowItemDetailMarketEvenOddInflater private constructor() :
    (LayoutInflater, ViewGroup, Boolean) -> RowItemDetailMarketEvenOddBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): RowItemDetailMarketEvenOddBinding {
        // Inflating with false yields the row itself, which the binding needs as its
        // ConstraintLayout root. Passing true would return the parent instead.
        val root = inflater.inflate(R.layout.row_item_detail_market_even_odd, parent, false)
        if (attachToParent) parent.addView(root)

        // The header's sub-views are searched within the included header, not the row root.
        val headerView = requireView(root, R.id.market_header_include)
        requireView(headerView, R.id.market_header_cl_1) as ConstraintLayout
        requireView(headerView, R.id.market_header_cl_2) as ConstraintLayout
        requireView(headerView, R.id.market_header_cl_3) as ConstraintLayout
        requireView(headerView, R.id.market_header_cl_4) as ConstraintLayout
        // The header binding keeps only its root. Its four sub-containers are checked here but not
        // stored.
        val header = MarketHeaderBinding(headerView as ConstraintLayout, 2)

        val backContainer = requireView(root, R.id.eo_back_container) as ConstraintLayout
        requireView(root, R.id.eo_cl_1) as ConstraintLayout
        requireView(root, R.id.eo_cl_2) as ConstraintLayout
        requireView(root, R.id.eo_cl_3) as ConstraintLayout
        // The back and lay containers receive the odd tags and the click listener in the adapter.
        val layContainer = requireView(root, R.id.eo_lay_container) as ConstraintLayout
        requireView(root, R.id.eo_cl_4) as ConstraintLayout
        requireView(root, R.id.eo_cl_5) as ConstraintLayout
        // This view later gets the kind 0 MarketRowClickListener, which anchors the min/max popup
        // text on it.
        val minMaxText = requireView(root, R.id.row_item_detail_market_eo_iv_min_max) as TextView
        val bookText = requireView(root, R.id.eo_book) as TextView
        val backOddsText = requireView(root, R.id.eo_back_odds) as TextView
        val backSizeText = requireView(root, R.id.eo_back_size) as TextView
        val nameText = requireView(root, R.id.eo_name) as TextView
        val layOddsText = requireView(root, R.id.eo_lay_odds) as TextView
        val laySizeText = requireView(root, R.id.eo_lay_size) as TextView
        // The overlay resolves its own children through its binding's bind.
        val statusOverlay = StatusOverlayBinding.bind(requireView(root, R.id.eo_status_overlay))

        // The arguments are positional, so their order must follow the binding constructor's
        // parameters. Two TextViews swapped here would still compile but show the wrong values.
        return RowItemDetailMarketEvenOddBinding(
            root as ConstraintLayout,
            header,
            backContainer,
            layContainer,
            minMaxText,
            bookText,
            backOddsText,
            backSizeText,
            nameText,
            layOddsText,
            laySizeText,
            statusOverlay
        )
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private fun requireView(parent: View, id: Int): View =
        androidx.viewbinding.ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Holds the only instance, because the constructor is private.
     */
    companion object {
        @JvmStatic
        val inflater = RowItemDetailMarketEvenOddInflater()
    }
}
