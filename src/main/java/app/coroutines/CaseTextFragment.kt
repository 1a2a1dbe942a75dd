/*
 * The root view is a bare TextView made in code. Once the view exists, a coroutine in the view's
 * lifecycle scope runs MultiSuspendLambda with this fragment and caseIndex, and is cancelled when
 * the view is destroyed.
 */
package app.coroutines

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.apps.project.ui.base.BaseFragment
import kotlinx.coroutines.launch

/** A page of one text that runs its MultiSuspendLambda case when shown; a value the case returns is the text. */
open class CaseTextFragment(private val caseIndex: Int) : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = TextView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            val value = (MultiSuspendLambda(this@CaseTextFragment, null, caseIndex) as suspend (Any?) -> Any?)(this)
            // Any other result, including Unit or null, leaves the text empty.
            if (value is String) (view as TextView).text = value
        }
    }
}
