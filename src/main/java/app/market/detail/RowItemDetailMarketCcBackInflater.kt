package app.market.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.MarketHeaderTitleBinding
import databinding.RowItemDetailMarketCcBackBinding
import databinding.StatusOverlayBinding

/**
 * Shared function object for the back-only row, whose header holds a title. The binding has no lay
 * views.
 */
class RowItemDetailMarketCcBackInflater private constructor() :
    (LayoutInflater, ViewGroup, Boolean) -> RowItemDetailMarketCcBackBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): RowItemDetailMarketCcBackBinding {
        // Always inflated unattached. When attachToParent is true, the root is added before any
        // lookup runs.
        val root = inflater.inflate(2131558847, parent, false)
        if (attachToParent) parent.addView(root)

        // A missing view throws NullPointerException naming its resource, so layout changes fail
        // at inflation.
        val headerView = requireView(root, 2131363121)
        // These results are discarded; the casts only check that the header children exist and are
        // ConstraintLayouts.
        requireView(headerView, 2131363951) as ConstraintLayout
        requireView(headerView, 2131363952) as ConstraintLayout
        requireView(headerView, 2131363956) as ConstraintLayout
        val titleText = requireView(headerView, 2131363965) as TextView
        // The title is the only header child kept in the binding.
        val header = MarketHeaderTitleBinding(headerView as ConstraintLayout, titleText, 2)

        val backContainer = requireView(root, 2131364017) as ConstraintLayout
        requireView(root, 2131364018) as ConstraintLayout
        requireView(root, 2131364019) as ConstraintLayout
        val backOddsText = requireView(root, 2131364020) as TextView
        val backSizeText = requireView(root, 2131364021) as TextView
        val bookText = requireView(root, 2131364022) as TextView
        val nameText = requireView(root, 2131364023) as TextView
        // The overlay is bound from its included view, so its children are resolved by
        // StatusOverlayBinding.
        val statusOverlay = StatusOverlayBinding.bind(requireView(root, 2131364024))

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

    companion object {
        @JvmStatic
        val inflater = RowItemDetailMarketCcBackInflater()
    }
}
