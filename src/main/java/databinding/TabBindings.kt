/*
 * Bindings for tabbed pager screens. Each inflates its layout and finds its tab strip, pager and
 * container once, at construction. The main pager binding nests the shimmer placeholder as its own
 * binding, reached through shimmerLayout. The main screen's tabs are a material TabLayout and the
 * second screen's a SmartTabLayout, each above a ViewPager.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.apps.project.R
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.tabs.TabLayout
import com.ogaclejapan.smarttablayout.SmartTabLayout

/** The placeholder shown while tabs load. */
class LayoutShimmerBinding(val shimmerContainer: ShimmerFrameLayout) : ViewBinding {
    /**
     * The shimmer container is the whole binding, so root and container are the same view.
     */
    override fun getRoot() = shimmerContainer
}

/** A tab row over its pages, with the placeholder while they load (casino and slot lobbies). */
class FragmentTabPagerBinding(private val root: View) : ViewBinding {
    /**
     * shimmer_layout must be a ShimmerFrameLayout, since the wrapper's parameter requires one.
     */
    val shimmerLayout = LayoutShimmerBinding(root.findViewById(R.id.shimmer_layout))
    val casinoMainAppbarTab: View = root.findViewById(R.id.casino_main_appbar_tab)
    val casinoMainTabLayout: TabLayout = root.findViewById(R.id.casino_main_tab_layout)
    val casinoMainViewPager: ViewPager = root.findViewById(R.id.casino_main_view_pager)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentTabPagerBinding(inflater.inflate(R.layout.fragment_tab_pager, parent, attach))
    }
}

/** A sub-category strip over its pages (casino and slot sub-tabs). */
class FragmentCasinoSecondBinding(private val root: View) : ViewBinding {
    val casinoSecondClTabLayout: View = root.findViewById(R.id.casino_second_cl_tab_layout)
    val casinoSecondTabLayout: SmartTabLayout = root.findViewById(R.id.casino_second_tab_layout)
    val casinoSecondViewPager: ViewPager = root.findViewById(R.id.casino_second_view_pager)

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentCasinoSecondBinding(inflater.inflate(R.layout.fragment_casino_second, parent, attach))
    }
}
