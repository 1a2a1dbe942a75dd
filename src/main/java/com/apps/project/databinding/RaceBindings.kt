/*
 * Hand-written bindings for the race screen, a race's time chip and the sports main screen, each
 * finding its views in the inflated root. The race screen exposes its tabs, pager and
 * pull-to-refresh, with setters for two background colours and a message. The sports screen wraps
 * its shimmer view in its own binding. None of the companion inflate methods is @JvmStatic, so
 * Java calls them through Companion.
 */
package com.apps.project.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.apps.project.R
import com.ogaclejapan.smarttablayout.SmartTabLayout

class FragmentRaceBinding(private val root: LinearLayout) : ViewBinding {
    val tabLayout: SmartTabLayout = root.findViewById(R.id.tab_layout)
    val swipeRefreshLayout: SwipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout)
    val viewPager: ViewPager = root.findViewById(R.id.view_pager)
    private val message: TextView = root.findViewById(R.id.race_message)

    override fun getRoot() = root

    /**
     * The secondary colour fills the whole root, while setBgPrimary colours only the tab strip.
     */
    fun setBgSecondary(color: Int) = root.setBackgroundColor(color)

    fun setBgPrimary(color: Int) = tabLayout.setBackgroundColor(color)

    fun setMessage(text: String) {
        message.text = text
    }

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentRaceBinding(inflater.inflate(R.layout.fragment_race, parent, attach) as LinearLayout)
    }
}

/** A race's start-time chip; an in-play race shows in the in-play colour. */
class RowItemRaceTimeBinding(private val root: FrameLayout) : ViewBinding {
    /**
     * The same view as root, under another name for callers.
     */
    val itemLayout = root
    private val time: TextView = root.findViewById(R.id.race_time)
    /**
     * Only this setter sets the background, so the chip keeps its layout's background until iplay
     * is first assigned. Assigning false after that switches it to sports_back.
     */
    var iplay = false
        set(value) {
            field = value
            root.setBackgroundResource(if (value) R.color.sports_in_play else R.color.sports_back)
        }

    override fun getRoot() = root

    fun setTime(text: String) {
        time.text = text
    }

    companion object {
        /**
         * Unlike the other inflates here, parent must be non-null.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attach: Boolean) =
            RowItemRaceTimeBinding(inflater.inflate(R.layout.row_item_race_time, parent, attach) as FrameLayout)
    }
}

class FragmentSportsMainBinding(private val root: View) : ViewBinding {
    val sportsTabLayout: SmartTabLayout = root.findViewById(R.id.sports_tab_layout)
    val sportsViewPager: ViewPager = root.findViewById(R.id.sports_view_pager)
    /**
     * The shimmer view is wrapped once, when this binding is built.
     */
    val shimmerLayout = databinding.LayoutShimmerBinding(root.findViewById(R.id.shimmer_layout))

    override fun getRoot() = root

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentSportsMainBinding(inflater.inflate(R.layout.fragment_sports_main, parent, attach))
    }
}
