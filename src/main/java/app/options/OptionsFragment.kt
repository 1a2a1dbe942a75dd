/*
 * Inflates the options layout, then runs two steps in one lifecycle-bound coroutine:
 * MultiSuspendLambda case 23 fills the settings text, then SuspendTaskLambda case 11 gets the
 * binding and an OptionsScreen.
 */
package app.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiSuspendLambda
import app.databinding.OptionsBinding
import app.flow.SuspendTaskLambda
import app.settings.OptionsScreen
import com.apps.project.R
import com.apps.project.ui.base.BaseFragment
import kotlinx.coroutines.launch

/** The saved settings and the two option check boxes. */
class OptionsFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = inflater.inflate(R.layout.options, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = OptionsBinding(view)
        val screen = object : OptionsScreen { override val appPreferences = getAppPreferences() }
        viewLifecycleOwner.lifecycleScope.launch {
            // The result must be a String, or the cast throws. The second step starts only after
            // the text is set.
            binding.settings.text = (MultiSuspendLambda(this@OptionsFragment, null, 23) as suspend (Any?) -> Any?)(this) as String
            SuspendTaskLambda(binding, screen, 11)(this)
        }
    }
}
