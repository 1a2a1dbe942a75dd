package slotsub

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.ui.base.BaseBindingFragment
import databinding.FragmentCasinoSecondBinding

class SlotSubFragment(val tabType: Int, val providerId: String) : BaseBindingFragment<FragmentCasinoSecondBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoSecondBinding = FragmentCasinoSecondBinding::inflate

    override fun initUI() {}
}
