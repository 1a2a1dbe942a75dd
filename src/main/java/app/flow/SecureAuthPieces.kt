/*
 * Gives the secure-auth screen its binding inflater and a handler for its observed responses. The
 * handler ignores anything but a Success. Otherwise it either reveals the code field, or updates
 * fragment.authMode and redraws the binding's mode from it.
 */
package app.flow

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.util.CommonUtils
import com.apps.project.data.responses.secure_auth.AuthResponse
import com.apps.project.data.responses.secure_auth.DisableTelegramResponse
import databinding.FragmentSecureAuthBinding
import network.Success

object BindingInflaters {
    val INSTANCE: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSecureAuthBinding = FragmentSecureAuthBinding::inflate
}

/**
 * Kind 0: authResponse, read by authState (STATUS gives the mode: 0 off, 1 authenticator app, 2 Telegram;
 * a turn-off answer turns the mode off). Kind 1: the code sent for turning Telegram off, to type in.
 */
class SecureAuthResponseHandler(private val fragment: SecureAuthFragment, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        val binding = fragment.getBinding()
        // Loading and failure results return at once, without touching the screen.
        val data = (result as? Success<*>)?.data ?: return Unit
        if (kind == 1) {
            val response = data as DisableTelegramResponse
            if (response.status == 200) {
                binding.setMessage("Enter 6-digit code from our telegram bot.")
                binding.savLayoutCode.visibility = View.VISIBLE
            } else CommonUtils.showSnackbar(binding.root, response.msg, false)
            return Unit
        }
        val response = data as AuthResponse
        if (fragment.authState == AuthState.STATUS) {
            // For example, a 200 answer with data "2" sets mode 2. Data that is null or not a
            // number, or a non-200 status, sets 0.
            fragment.authMode = if (response.status == 200) response.data?.toIntOrNull() ?: 0 else 0
        } else {
            // A failed turn-off keeps the current mode, which is still redrawn below.
            if (response.status == 200) fragment.authMode = 0
            CommonUtils.showSnackbar(binding.root, response.msg, response.status == 200)
        }
        binding.setAuthMode(fragment.authMode)
        return Unit
    }
}
