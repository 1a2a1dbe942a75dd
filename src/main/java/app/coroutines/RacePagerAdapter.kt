/*
 * Provides one pager page per race group, titled with the group's cname. Each page is a new
 * RaceChildFragment built from the tab index and the group's children, and only the visible page
 * is resumed.
 */
package app.coroutines

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.apps.project.data.responses.RaceListResponse

class RacePagerAdapter(
    fragmentManager: FragmentManager,
    private val tabIndex: Int,
    private val data: List<RaceListResponse.Data.T1>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = data.size

    override fun getPageTitle(position: Int) = data[position].cname

    override fun getItem(position: Int) = with(data[position]) {
        RaceChildFragment(tabIndex, cname, children)
    }
}
