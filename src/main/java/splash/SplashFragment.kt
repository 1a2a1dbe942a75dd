/*
 * Chains four requests, each sent by the success step of the one before: IPv4, then IP info, then
 * currency code, then theme. After that the saved auth token picks the next activity. onResult
 * attaches one observer per LiveData and runs its step in the view's lifecycleScope, so a step
 * stops if the view is destroyed.
 */
package splash

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import app.flow.SuspendTask
import app.util.CommonUtils
import com.apps.project.R
import com.apps.project.data.responses.CurrencyCodeResponse
import com.apps.project.data.responses.IPInfoResponse
import com.apps.project.data.responses.IPV4Response
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.onboarding.open.LandingActivity
import com.apps.project.ui.onboarding.theme.ThemeViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import network.ApiResponse
import network.Failure
import network.Success
import session.Session

/** The start: this device's IP, its location, the currency of its country and the site's theme; then landing or main. */
@AndroidEntryPoint(BaseFragment::class)
class SplashFragment : Hilt_SplashFragment() {
    val themeViewModel by viewModels<ThemeViewModel>()
    var isAllowedLocation = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { setText(R.string.app_name); gravity = Gravity.CENTER }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onResult<IPV4Response>(themeViewModel.getIpv4Response()) {
            // SuspendTask kind 2 runs on the IPv4 answer before the IP info request is sent.
            SuspendTask(this, it, 2)(null)
            themeViewModel.getIPInfo()
        }
        onResult<IPInfoResponse>(themeViewModel.getIpInfoResponse()) {
            // SuspendTask kind 4 runs on the IP info first; then its countryCode selects the
            // currency.
            SuspendTask(this, it, 4)(null)
            themeViewModel.getCurrencyCode(requireContext(), it.countryCode)
        }
        onResult<CurrencyCodeResponse>(themeViewModel.getCurrencyCodeResponse()) {
            // join waits for the save to finish, so the currency is stored before the theme
            // request goes out.
            themeViewModel.saveCurrency(it.currency).join()
            themeViewModel.getTheme(requireContext(), it.currency)
        }
        onResult<ThemeResponse>(themeViewModel.getThemeResponse()) {
            // The theme is likewise saved in full before the token is read.
            themeViewModel.saveThemeData(it).join()
            // Every value the token LiveData emits starts the chosen activity with its task
            // cleared.
            themeViewModel.authToken.observe(viewLifecycleOwner) { token ->
                Session.isLoggedIn = token != "none"
                val next = if (token == "none") LandingActivity::class.java else MainActivity::class.java
                CommonUtils.startActivityClearTask(requireActivity(), next)
            }
        }
        // Sent last, after all four observers are attached, so no answer arrives unobserved.
        themeViewModel.getIPV4()
    }

    /** Runs [next] on each success of [data]; a failure shows its message. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> onResult(data: LiveData<ApiResponse>, next: suspend (T) -> Unit) =
        data.observe(viewLifecycleOwner) {
            // Only Success and Failure act, and any other ApiResponse is ignored. A Success
            // payload is cast unchecked to T.
            when (it) {
                is Success -> viewLifecycleOwner.lifecycleScope.launch { next(it.data as T) }
                is Failure -> CommonUtils.showNetworkError(this, it)
                else -> {}
            }
        }
}
