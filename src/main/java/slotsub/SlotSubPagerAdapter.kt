package slotsub

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.apps.project.data.responses.slot.SlotSubTabResponse

class SlotSubPagerAdapter(fm: FragmentManager, val tabType: Int, val providerId: String, val response: SlotSubTabResponse) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount() = 0

    override fun getItem(position: Int): Fragment = Fragment()
}
