/*
 * Builds a RowItemDetailMarketCcBackBinding by hand. It inflates the row unattached, adds the row
 * to the parent only when asked, then looks up each child through requireView and passes the
 * needed ones to the binding constructor. Views that are found and cast but not kept are checked
 * only for presence and type. A missing id throws NullPointerException with the resource name, and
 * a view of the wrong type throws ClassCastException, both while the row is being created.
 */
package app.market.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.apps.project.R
import databinding.MarketHeaderTitleBinding
import databinding.RowItemDetailMarketCcBackBinding
import databinding.StatusOverlayBinding

class RowItemDetailMarketCcBackInflater private constructor() :
    (LayoutInflater, ViewGroup, Boolean) -> RowItemDetailMarketCcBackBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): RowItemDetailMarketCcBackBinding {
        // Inflating with false returns the row itself, not the parent, which the later cast of
        // root to ConstraintLayout relies on. Attaching is done separately with addView.
        val root = inflater.inflate(R.layout.row_item_detail_market_cc_back, parent, false)
        if (attachToParent) parent.addView(root)

        // The header's children are searched inside the included header view, not the whole row.
        val headerView = requireView(root, R.id.market_header_include)
        requireView(headerView, R.id.market_header_cl_1) as ConstraintLayout
        requireView(headerView, R.id.market_header_cl_2) as ConstraintLayout
        requireView(headerView, R.id.market_header_cl_4) as ConstraintLayout
        val titleText = requireView(headerView, R.id.market_header_title) as TextView
        val header = MarketHeaderTitleBinding(headerView as ConstraintLayout, titleText, 2)

        val backContainer = requireView(root, R.id.cc_back_container) as ConstraintLayout
        requireView(root, R.id.cc_cl_1) as ConstraintLayout
        requireView(root, R.id.cc_cl_2) as ConstraintLayout
        val backOddsText = requireView(root, R.id.cc_back_odds) as TextView
        val backSizeText = requireView(root, R.id.cc_back_size) as TextView
        val bookText = requireView(root, R.id.cc_book) as TextView
        val nameText = requireView(root, R.id.cc_name) as TextView
        // The status overlay is wrapped through its own binding's bind, so its inner views are
        // resolved there.
        val statusOverlay = StatusOverlayBinding.bind(requireView(root, R.id.cc_status_overlay))

        return RowItemDetailMarketCcBackBinding(
            root as ConstraintLayout,
            header,
            backContainer,
            backOddsText,
            backSizeText,
            bookText,
            nameText,
            statusOverlay
        )
    }

    // Looks up a required child view and fails with its resource name when it is missing
    private fun requireView(parent: View, id: Int): View =
        androidx.viewbinding.ViewBindings.findChildViewById<View>(parent, id)
            ?: throw NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

    /**
     * Holds the one shared instance that callers use as a plain function.
     */
    companion object {
        @JvmStatic
        val inflater = RowItemDetailMarketCcBackInflater()
    }
}
