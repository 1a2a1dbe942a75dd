/*
 * Turns a loosely typed sub-tab list into pages: each entry is read as a map whose name becomes
 * the title and whose tables go to a CasinoTablesFragment.
 */
package casinosub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class CasinoSubPagerAdapter(fm: FragmentManager, val tabType: Int, val data: Any?, val gameType: String, val gameName: String) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Data that is not a list gives zero pages.
     */
    private val subs = (data as? List<*>).orEmpty()

    override fun getCount() = subs.size

    /**
     * An entry that is not a map or has no name gets an empty title.
     */
    override fun getPageTitle(position: Int) = ((subs[position] as? Map<*, *>)?.get("name") ?: "").toString()

    override fun getItem(position: Int): Fragment = CasinoTablesFragment(tabType, ((subs[position] as? Map<*, *>)?.get("tables") as? List<*>).orEmpty())
}
