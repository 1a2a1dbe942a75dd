/*
 * Wires a new pager adapter and the tab strip onto the fragment's binding, then moves to the
 * default page.
 */
package sports

import com.apps.project.data.responses.SportsTabResponse
import kotlin.jvm.internal.Ref

/** Builds the sports tabs and their pages, then shows the default tab (kind 0). */
class SportsTabsRunnable(private val fragment: SportsFragment, private val tabs: ArrayList<Any>, kind: Int, private val defaultIndex: Ref.IntRef) : Runnable {
    override fun run() = with(fragment.binding) {
        // Every entry of tabs is cast to SportsTabResponse.Data, so any other type throws.
        sportsViewPager.adapter = SportsPagerAdapter(fragment.childFragmentManager, tabs.map { it as SportsTabResponse.Data })
        sportsTabLayout.setViewPager(sportsViewPager)
        // The index is read from the box when run, so a value set after construction still counts.
        sportsViewPager.currentItem = defaultIndex.element
    }
}
