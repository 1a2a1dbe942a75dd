/*
 * One page per category in response.data, titled by its cname. Each page is a new SlotListFragment
 * given this adapter's tabType and that category's cid. Only the page on screen is resumed.
 */
package slotsub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.apps.project.data.responses.slot.SlotSubTabResponse

class SlotSubPagerAdapter(fm: FragmentManager, val tabType: Int, val providerId: Int, val response: SlotSubTabResponse) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = response.data.size

    override fun getPageTitle(position: Int) = response.data[position].cname

    override fun getItem(position: Int): Fragment = SlotListFragment(tabType, response.data[position].cid)
}
