package casinogames

import com.apps.project.ui.base.BaseFragment

class RoundBetFragment : BaseFragment() {
    fun reload() {}
}
