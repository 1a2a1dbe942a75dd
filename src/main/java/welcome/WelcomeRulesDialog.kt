/*
 * Builds its view in code: a vertical layout with the rules' HTML as text and, when accept is set,
 * a button that asks the view model to accept them. The accept response is observed through an
 * ObserverWrapper around a ResponseHandler bound to this fragment. saveRulesAccepted writes false
 * to the welcome-rules confirmation visibility preference.
 */
package welcome

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.R
import com.apps.project.data.responses.WelcommeRulesResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.MainViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint

/** The site rules; with accept, a button has them accepted, which is saved so they show no more. */
@AndroidEntryPoint(BaseFragment::class)
class WelcomeRulesDialog(val rules: WelcommeRulesResponse, val accept: Boolean) : Hilt_WelcomeRulesDialog() {
    val viewModel: MainViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks rather than
            // blank lines.
            addView(TextView(context).apply { text = Html.fromHtml(rules.data, Html.FROM_HTML_MODE_COMPACT) })
            if (accept) addView(Button(context).apply {
                id = R.id.btn_accept_rules
                setText(R.string.accept_rules)
                setOnClickListener { viewModel.acceptRules() }
            })
            // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
            // recreated view does not pile up observers.
            viewModel.acceptRulesResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(24, this@WelcomeRulesDialog), 1))
        }

    suspend fun saveRulesAccepted() = appPreferences.saveWelcomeRulesConfirmationVisibility(false)
}
