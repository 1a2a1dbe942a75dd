package casinogames

import com.apps.project.ui.base.BaseFragment

class GameBetFragment : BaseFragment() {
    fun reload() {}
}
