/*
 * Supplies the match detail tabs to a ViewPager: five fixed pages, counted and titled from the
 * given titles list. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach the
 * resumed state.
 */
package app.matchdetail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.market.MarketFragment
import app.matchedbet.MatchedBetFragment
import bookmaker.BookmakerFragment
import fancy.FancyFragment
import matchodds.MatchOddsFragment
import java.util.ArrayList

class MatchDetailPagerAdapter(
    fm: FragmentManager,
    val titles: ArrayList<String>,
    val matchType: Int,
    val matchIdArg: Long
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Position 0 is markets, 1 matched bets, 2 to 4 the match odds, bookmaker and fancy market pages.
     */
    override fun getItem(position: Int): Fragment {
        // Positions past 4, reachable when titles has more than five entries, get an empty
        // Fragment.
        return when (position) {
            0 -> MarketFragment(matchType, matchIdArg)
            1 -> MatchedBetFragment()
            2 -> MatchOddsFragment(matchType, matchIdArg)
            3 -> BookmakerFragment(matchType, matchIdArg)
            4 -> FancyFragment(matchType, matchIdArg)
            else -> Fragment()
        }
    }

    /**
     * Because the count comes from titles, the title array's order must match the position mapping
     * in getItem.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
