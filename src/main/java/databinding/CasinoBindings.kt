/*
 * Three hand-written bindings, each inflated with the caller's parent and attach flag like
 * generated ones. Their children are looked up once at construction.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.apps.project.R

/** Binding of fragment_casino_main: the casino list, a button per table (its tag is the table's route). */
class FragmentCasinoMainBinding(private val root: ViewGroup) : ViewBinding {
    /**
     * The container that holds the per-table buttons.
     */
    val casinoMainTables: ViewGroup = root.findViewById(R.id.casino_main_tables)
    /**
     * A nested binding wrapping the shimmer_layout view.
     */
    val shimmerLayout = LayoutShimmerBinding(root.findViewById(R.id.shimmer_layout))
    val casinoMainAppbarTab: View = root.findViewById(R.id.casino_main_appbar_tab)
    val casinoMainTabLayout: com.google.android.material.tabs.TabLayout = root.findViewById(R.id.casino_main_tab_layout)
    val casinoMainViewPager: androidx.viewpager.widget.ViewPager = root.findViewById(R.id.casino_main_view_pager)

    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCasinoMainBinding(inflater.inflate(R.layout.fragment_casino_main, parent, attachToParent) as ViewGroup)
    }
}

/** Binding of fragment_casino_detail: the table's name, the mic badge, the last results, the worli stakes and the table pages. */
class FragmentCasinoDetailBinding(private val root: View) : ViewBinding {
    val casinoDetailTvName: TextView = root.findViewById(R.id.casino_detail_tv_name)
    val casinoDetailTvMic: View = root.findViewById(R.id.casino_detail_tv_mic)
    val casinoDetailRvLastResults: RecyclerView = root.findViewById(R.id.casino_detail_rv_last_results)
    val casinoDetailRvStakes: RecyclerView = root.findViewById(R.id.casino_detail_rv_stakes)
    val casinoDetailTvRoundId: com.apps.project.ui.custom.ui.SecondaryTextView = root.findViewById(R.id.casino_detail_tv_round_id)
    val casinoDetailShimmerRoundId: com.facebook.shimmer.ShimmerFrameLayout = root.findViewById(R.id.casino_detail_shimmer_round_id)

    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCasinoDetailBinding(inflater.inflate(R.layout.fragment_casino_detail, parent, attachToParent))
    }
}

/** Binding of dialog_market_report, the market analysis. */
class MarketReportBinding(private val root: View) : ViewBinding {
    val closeButton: View = root.findViewById(R.id.close_button)
    val recycler: RecyclerView = root.findViewById(R.id.recycler)

    /**
     * Stores the colour and applies it to the whole dialog background.
     */
    var bgColor = 0
        set(value) {
            field = value
            root.setBackgroundColor(value)
        }

    /**
     * Each assignment looks up btn_refresh and sets the listener on it, and null clears it. The
     * button itself is never kept as a field.
     */
    var clickListener: View.OnClickListener? = null
        set(value) {
            field = value
            root.findViewById<View>(R.id.btn_refresh).setOnClickListener(value)
        }

    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            MarketReportBinding(inflater.inflate(R.layout.dialog_market_report, parent, attachToParent))
    }
}
