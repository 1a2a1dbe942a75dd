package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiSuspendLambda
import com.apps.project.ui.base.BaseFragment
import kotlinx.coroutines.launch

class ProfileFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = TextView(requireContext())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch { (view as TextView).text = (MultiSuspendLambda(this@ProfileFragment, null, 9) as suspend (Any?) -> Any?)(this) as String }
    }
}
