package app.market.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.MarketHeaderBinding
import databinding.RowItemDetailMarketEvenOddBinding
import databinding.StatusOverlayBinding

/**
 * Single shared function object that inflates the even/odd row and collects its views into the
 * binding. The private constructor leaves the companion instance as the only one.
 */
class RowItemDetailMarketEvenOddInflater private constructor() :
    (LayoutInflater, ViewGroup, Boolean) -> RowItemDetailMarketEvenOddBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): RowItemDetailMarketEvenOddBinding {
        // Always inflated unattached. When attachToParent is true, the root is added to parent
        // before any lookup runs.
        val root = inflater.inflate(2131558849, parent, false)
        if (attachToParent) parent.addView(root)

        // Each lookup throws NullPointerException naming the resource when the view is absent. A
        // layout missing any of these ids fails here instead of at bind time.
        val headerView = requireView(root, 2131363121)
        // These results are discarded; the casts only check that the views exist and are
        // ConstraintLayouts.
        requireView(headerView, 2131363951) as ConstraintLayout
        requireView(headerView, 2131363952) as ConstraintLayout
        requireView(headerView, 2131363954) as ConstraintLayout
        requireView(headerView, 2131363956) as ConstraintLayout
        val header = MarketHeaderBinding(headerView as ConstraintLayout, 2)

        val backContainer = requireView(root, 2131364029) as ConstraintLayout
        requireView(root, 2131364030) as ConstraintLayout
        requireView(root, 2131364031) as ConstraintLayout
        requireView(root, 2131364032) as ConstraintLayout
        val layContainer = requireView(root, 2131364033) as ConstraintLayout
        requireView(root, 2131364034) as ConstraintLayout
        requireView(root, 2131364035) as ConstraintLayout
        val minMaxText = requireView(root, 2131364036) as TextView
        val bookText = requireView(root, 2131364037) as TextView
        val backOddsText = requireView(root, 2131364038) as TextView
        val backSizeText = requireView(root, 2131364039) as TextView
        val nameText = requireView(root, 2131364040) as TextView
        val layOddsText = requireView(root, 2131364041) as TextView
        val laySizeText = requireView(root, 2131364042) as TextView
        // The overlay is bound from its own included view, so its children are resolved by
        // StatusOverlayBinding.
        val statusOverlay = StatusOverlayBinding.bind(requireView(root, 2131364043))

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

    companion object {
        @JvmStatic
        val inflater = RowItemDetailMarketEvenOddInflater()
    }
}
