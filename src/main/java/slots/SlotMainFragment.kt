package slots

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.ui.base.BaseBindingFragment
import databinding.FragmentTabPagerBinding

class SlotMainFragment : BaseBindingFragment<FragmentTabPagerBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentTabPagerBinding = FragmentTabPagerBinding::inflate

    override fun initUI() {}
}
