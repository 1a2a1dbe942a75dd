package app.coroutines

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.g0_2
import com.apps.project.data.responses.RaceListResponse

/**
 * One tab per race group. Every page gets the same tabIndex (RaceFragment passes playStatus).
 */
class RacePagerAdapter(
    fragmentManager: FragmentManager,
    private val tabIndex: Int,
    private val data: List<RaceListResponse.Data.T1>
) : g0_2(fragmentManager, 1) {

    override fun c(): Int = data.size

    /**
     * The tab title is the group's cname.
     */
    override fun d(position: Int) = data[position].cname

    override fun h(position: Int) = with(data[position]) {
        RaceChildFragment(tabIndex, cname, children)
    }
}
