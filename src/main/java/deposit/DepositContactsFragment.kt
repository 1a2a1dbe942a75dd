package deposit

import com.apps.project.ui.base.BaseBindingFragment
import databinding.DepositContactsBinding

/** The site's contact chips on a deposit screen; contacts is the site's contact string that fills them. */
open class DepositContactsFragment(val contacts: String = "") : BaseBindingFragment<DepositContactsBinding>() {
    override fun getBindingInflater() = DepositContactsBinding.Companion::inflate

    override fun initUI() {}
}
