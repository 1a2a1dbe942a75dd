/*
 * Inflates fragment_register and, on each submit tap, sends the three fields to
 * AuthViewModel.register as uname, pass and mobile. It observes registerResponse: a Success shows
 * its message and, on status 200, goes back, while a Failure shows the network error.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.util.CommonUtils
import com.apps.project.R
import com.apps.project.data.responses.LoginResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.onboarding.auth.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import network.Failure
import network.Success

/** The register step: user name, password and mobile number; a success returns to the login. */
@AndroidEntryPoint(BaseFragment::class)
class RegisterFragment : Hilt_RegisterFragment() {
    private val authViewModel: AuthViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_register, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list order fixes the indices used below: 0 is the user name, 1 the password and 2
        // the mobile number.
        val fields = listOf(R.id.etRegUsername, R.id.etRegPassword, R.id.etRegMobile).map { view.findViewById<EditText>(it) }
        view.findViewById<View>(R.id.btnRegisterSubmit).setOnClickListener {
            // Values are read at tap time, so each tap sends the current text, and empty fields go
            // as empty strings.
            authViewModel.register(hashMapOf("uname" to "${fields[0].text}", "pass" to "${fields[1].text}", "mobile" to "${fields[2].text}"))
        }
        authViewModel.registerResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Success -> (it.data as LoginResponse).run {
                    CommonUtils.showSnackbar(view, msg, status != 200)
                    // A non-200 answer leaves the user on the form with the fields as typed.
                    if (status == 200) findNavController().navigateUp()
                }
                is Failure -> CommonUtils.showNetworkError(this, it)
                else -> {}
            }
        }
    }
}
