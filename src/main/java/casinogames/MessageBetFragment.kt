package casinogames

import com.apps.project.ui.base.BaseFragment

class MessageBetFragment : BaseFragment() {
    var successMessage = ""
}
