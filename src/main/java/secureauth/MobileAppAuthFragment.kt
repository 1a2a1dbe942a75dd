/*
 * initUI subscribes to the view model's authResponse, whose answers go through ObserverWrapper to
 * ResponseHandler kind 1 with this fragment. It also wires the enable button to send the typed
 * password to authOn. Because the observer is attached first, the answer to every tap is handled.
 */
package secureauth

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.handlers.ResponseHandler
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentMobileAppAuthBinding

/** Turns the authenticator app on with the password; its code is then shown. */
@AndroidEntryPoint(BaseBindingFragment::class)
class MobileAppAuthFragment : Hilt_MobileAppAuthFragment<FragmentMobileAppAuthBinding>() {
    val viewModel: SecureAuthViewModel by viewModels()
    var authCode: String? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMobileAppAuthBinding = FragmentMobileAppAuthBinding::inflate

    override fun initUI() {
        viewModel.authResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(1, this), 1))
        // The password is read as typed at tap time, and no check is made here for empty input.
        binding.btnEnable.setOnClickListener { viewModel.authOn(binding.etPassword.text.toString()) }
    }
}
