package account

import com.apps.project.ui.base.BaseFragment
import org.greenrobot.eventbus.EventBus

class AccountUpdateDialog : BaseFragment() {
    val eventBus: EventBus get() = EventBus.getDefault()
}
