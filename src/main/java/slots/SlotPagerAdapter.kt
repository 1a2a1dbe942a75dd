/*
 * titles and response.data are both read by page position, so they must have the same length and
 * order. Only the page on screen is resumed.
 */
package slots

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.apps.project.data.responses.slot.SlotTabResponse
import slotsub.SlotSubFragment

/** A page a slot provider: its categories. */
class SlotPagerAdapter(fm: FragmentManager, private val titles: Array<String>, private val response: SlotTabResponse) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = titles.size

    override fun getPageTitle(position: Int) = titles[position]

    /**
     * Each page is a new SlotSubFragment with tabType 0 and the pid of the provider at the same
     * position.
     */
    override fun getItem(position: Int): Fragment = SlotSubFragment(0, response.data[position].pid)
}
