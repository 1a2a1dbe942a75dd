package app.handlers

import androidx.viewpager.widget.PagerAdapter
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.ui.base.BaseFragment

class WorliFragment : BaseFragment() {
    val subTabs = ArrayList<CasinoDetailResponse.Data.Sub>()
    lateinit var tabsAdapter: PagerAdapter
}
