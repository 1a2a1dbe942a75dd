/*
 * Shows a loading text, subscribes to the welcome rules answer and only then requests it. Each
 * answer goes through ObserverWrapper to ResponseHandler kind 25 together with this dialog.
 */
package rules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.R
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.MainViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint

/** Loads the site rules, then hands them to the dialog that has them accepted. */
@AndroidEntryPoint(BaseFragment::class)
class RulesDialog : Hilt_RulesDialog() {
    val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply {
            setPadding(48, 48, 48, 48)
            setText(R.string.rules_loading)
            // The observer is attached before the request, and the view model is scoped to this
            // dialog, so the answer seen is the one to this dialog's own request.
            viewModel.welcomeRulesResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(25, this@RulesDialog), 1))
            viewModel.getWelcomeRules()
        }
}
