/*
 * Shows contacts on a deposit screen. initUI emits the contact string once as a flow and collects
 * it with an ActionCollector built from kind and this fragment.
 */
package deposit

import androidx.lifecycle.lifecycleScope
import app.payment.deposit.ActionCollector
import com.apps.project.ui.base.BaseBindingFragment
import databinding.DepositContactsBinding
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** The site's contact chips on a deposit screen; contacts is the site's contact string that fills them (ActionCollector kind). */
open class DepositContactsFragment(val contacts: String = "", private val kind: Int = 2) : BaseBindingFragment<DepositContactsBinding>() {
    override fun getBindingInflater() = DepositContactsBinding.Companion::inflate

    override fun initUI() {
        // Runs in lifecycleScope, so collection is cancelled when the fragment is destroyed.
        lifecycleScope.launch { flowOf(contacts).collect(ActionCollector(kind, this@DepositContactsFragment)) }
    }
}
