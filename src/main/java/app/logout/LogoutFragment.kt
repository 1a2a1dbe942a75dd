/*
 * Runs MultiSuspendLambda case 13 from onCreate, in the fragment's lifecycle scope.
 */
package app.logout

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiSuspendLambda
import com.apps.project.ui.base.BaseFragment
import kotlinx.coroutines.launch

/** Shown, it signs out: clears the saved values and restarts at the splash. */
class LogoutFragment : BaseFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope is the fragment's, so the work is cancelled if the fragment is destroyed
        // before it ends.
        lifecycleScope.launch { (MultiSuspendLambda(this@LogoutFragment, null, 13) as suspend (Any?) -> Any?)(this) }
    }
}
