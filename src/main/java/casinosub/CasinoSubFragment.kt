package casinosub

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.ui.base.BaseBindingFragment
import databinding.FragmentCasinoSecondBinding

class CasinoSubFragment(val tabType: Int, val gameType: String, val gameName: String) : BaseBindingFragment<FragmentCasinoSecondBinding>() {
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCasinoSecondBinding = FragmentCasinoSecondBinding::inflate

    override fun initUI() {}
}
