/*
 * Inflates the landing content and wires its demo login button to the landing activity's view
 * model. Because of the cast, the click works only when the host is LandingActivity; any other
 * host throws ClassCastException.
 */
package main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.apps.project.R
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.onboarding.open.LandingActivity

/** The landing's content: a demo login, whose result the landing handles. */
class MainFragment : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_main, container, false).apply {
            findViewById<View>(R.id.btnDemoLogin).setOnClickListener { (requireActivity() as LandingActivity).authViewModel.demoLogin() }
        }
}
