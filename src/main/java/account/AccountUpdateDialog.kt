/*
 * Builds the add-account form in code as a vertical column of two text fields and a submit button.
 * Each tap sends pname and both fields to ReportsViewModel, and the view model's
 * addWithdrawAccountResponse is routed to a ResponseHandler through ObserverWrapper.
 */
package account

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.R
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/** Adds a withdraw account of one method (its holder's name and number) to the user's saved accounts. */
@AndroidEntryPoint(BaseFragment::class)
class AccountUpdateDialog(val pname: String?) : Hilt_AccountUpdateDialog() {
    /**
     * Scoped to this fragment by viewModels, so the pending response belongs to this dialog alone.
     */
    private val reportsViewModel by viewModels<ReportsViewModel>()
    val eventBus: EventBus get() = EventBus.getDefault()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            val name = EditText(context).apply { setHint(R.string.account_name) }
            val number = EditText(context).apply { setHint(R.string.account_number) }
            addView(name)
            addView(number)
            addView(Button(context).apply {
                id = R.id.btn_submit
                setText(R.string.submit)
                // The fields are read at tap time, so each tap sends their current text. Empty
                // fields go as empty strings, and repeated taps send repeated requests.
                setOnClickListener { reportsViewModel.addWithdrawAccount(pname, name.text.toString(), number.text.toString()) }
            })
            // Observed with viewLifecycleOwner, so the observer is dropped when the dialog's view
            // is destroyed.
            reportsViewModel.addWithdrawAccountResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(26, this@AccountUpdateDialog), 1))
        }
}
