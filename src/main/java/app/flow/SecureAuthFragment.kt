/*
 * Shows the secure-authentication screen: it checks the current auth status, switches between
 * mobile-app and Telegram tabs, disables the active method and opens the authenticator download.
 * The view model is created lazily with this fragment as its own store owner, using
 * CreationExtrasProvider and ViewModelFactoryProvider. authMode decides what the reset button and
 * the code watcher do, and authState is set before each request.
 */
package app.flow

import android.graphics.Color
import android.net.Uri
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.util.CommonUtils
import browser.TabIntentBuilder
import com.apps.project.R
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import common.ObserverWrapper
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentSecureAuthBinding
import secureauth.MobileAppAuthFragment as MobileAuthFragment
import secureauth.TelegramAuthFragment

@AndroidEntryPoint(BaseBindingFragment::class)
class SecureAuthFragment : Hilt_SecureAuthFragment<FragmentSecureAuthBinding>(), View.OnClickListener {

    /**
     * While this stays 0, neither the reset button nor the code watcher sends anything.
     */
    var authMode = 0
    var authState: AuthState? = null
    val viewModelLazy: Lazy<SecureAuthViewModel>

    init {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        // The owner is resolved on first use without synchronization; both providers share this
        // same lazy, so every lookup sees the same owner.
        val owner = lazy(LazyThreadSafetyMode.NONE) { ownerProducer() }
        viewModelLazy = createViewModelLazy(
            SecureAuthViewModel::class,
            { owner.value.viewModelStore },
            CreationExtrasProvider(owner),
            ViewModelFactoryProvider(this, owner)
        )
    }

    override fun getBindingInflater() = BindingInflaters.INSTANCE

    override fun initUI() {
        getBinding().setClickListener(this)
        authState = AuthState.STATUS
        // authState is set to STATUS before the status check; both observers are tied to
        // viewLifecycleOwner, so they stop when the view is destroyed.
        getViewModel().checkAuthStatus()

        getViewModel().authResponse.observe(viewLifecycleOwner, ObserverWrapper(SecureAuthResponseHandler(this, 0), 1))

        getViewModel().disableTelegramResponse.observe(viewLifecycleOwner, ObserverWrapper(SecureAuthResponseHandler(this, 1), 1))

        // Typing six or more characters into savEtCode sends the disable request for the current
        // authMode.
        getBinding().savEtCode.addTextChangedListener(MultiTextWatcher(0, this))
    }

    override fun onClick(v: View?) {
        val id = v?.id
        // Mode 1 only reveals the code entry, and its request waits for the typed code; mode 2
        // disables Telegram auth at once.
        if (id != null && id == R.id.btn_reset_secure_auth_now) {
            when (authMode) {
                1 -> {
                    getBinding().setMessage("Enter 6-digit code from your security auth verification App.")
                    getBinding().savLayoutCode.setVisibility(View.VISIBLE)
                }
                2 -> getViewModel().disableTelegramAuth()
            }
        } else if (id != null && id == R.id.btn_mobile) {
            getBinding().savTvMobileApp.setTextColor(requireContext().getColor(R.color.text_toggle_selected))
            getBinding().savTvTelegram.setTextColor(requireContext().getColor(R.color.text_primary))
            CommonUtils.setVisibleOrGone(getBinding().savViewMobileApp, true)
            CommonUtils.setVisibleOrGone(getBinding().savViewTelegram, false)

            // Replacing rather than adding keeps a single child in frame_fl_container, so
            // switching tabs swaps the mobile and Telegram views.
            val cfm = getChildFragmentManager()
            val ft = cfm.beginTransaction()
            ft.replace(R.id.frame_fl_container, MobileAuthFragment(), "mobile_auth")
            ft.commit()
        } else if (id != null && id == R.id.btn_telegram) {
            getBinding().savTvTelegram.setTextColor(requireContext().getColor(R.color.text_toggle_selected))
            getBinding().savTvMobileApp.setTextColor(requireContext().getColor(R.color.text_primary))
            CommonUtils.setVisibleOrGone(getBinding().savViewTelegram, true)
            CommonUtils.setVisibleOrGone(getBinding().savViewMobileApp, false)

            val cfm = getChildFragmentManager()
            val ft = cfm.beginTransaction()
            ft.replace(R.id.frame_fl_container, TelegramAuthFragment(), "telegram_auth")
            ft.commit()
        } else if (id != null && id == R.id.tv_download) {
            // Acts only once themeResponse is loaded; the toolbar takes the theme's bg_primary
            // color, and the URL is auth_apk_url followed by "SecureAuthApp-", the version and
            // ".apk", so version 3 ends in "SecureAuthApp-3.apk".
            val builder = TabIntentBuilder()
            val theme = themeResponse
            if (theme != null) {
                builder.setToolbarColor(Color.parseColor(theme.data.bg_primary))
                builder.setDefaults()
                val customTabsIntent = builder.build()
                customTabsIntent.launchUrl(
                    requireContext(),
                    Uri.parse("${theme.data.auth_apk_url}SecureAuthApp-${theme.data.auth_app_version}.apk")
                )
            }
        }
    }

    /**
     * The first call creates the view model through viewModelLazy, and later calls return the same
     * instance.
     */
    fun getViewModel(): SecureAuthViewModel = viewModelLazy.value

}
