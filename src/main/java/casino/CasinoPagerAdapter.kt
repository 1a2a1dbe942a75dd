/*
 * Makes one CasinoSubFragment per category tab, taking its ctype, type and title from the same
 * index of three parallel lists.
 */
package casino

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import casinosub.CasinoSubFragment

/** A page a casino category: its sub-categories. */
class CasinoPagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val ctypes: ArrayList<Int>, private val types: ArrayList<String>) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]

    /**
     * ctypes and types need at least as many entries as titles, or a page past their end throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment = CasinoSubFragment(ctypes[position], types[position], titles[position])
}
