/*
 * Drives the login screen by theming the view, sending a login or change-password request from the
 * one button, and reacting to the view model's response LiveData. The flogin flag decides which
 * request the button sends. A successful login with flogin false swaps to the update-password
 * form, and a successful password change sets flogin back to true. On a full login, the response
 * fields are saved through the view model in a coroutine. The app then opens the main screen when
 * auth is 0 and the verification screen otherwise.
 */
package app.login

import android.content.Intent
import android.graphics.Color
import android.transition.TransitionInflater
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.layout.LayoutConfig
import network.Failure as ResourceError
import network.Loading as ResourceLoading
import network.Success as ResourceSuccess
import app.ui.openUrl
import app.ui.setButtonState
import app.util.CommonUtils
import com.apps.project.R
import com.apps.project.databinding.FragmentLoginBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.MainActivity
import com.apps.project.ui.onboarding.auth.AuthViewModel
import com.apps.project.ui.onboarding.verify.VerifyLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseBindingFragment::class)
class LoginFragment : Hilt_LoginFragment<FragmentLoginBinding>(), View.OnClickListener {

    /**
     * True while the button should send a normal login; it is set from the server response and
     * reset to true after a successful password change.
     */
    private var flogin = true
    /**
     * Auth value from the last successful login; it is passed to changePassword and decides
     * between the main and verification screens.
     */
    var auth = 0

    // Updated from the view model's country code
    private var countryCode: String = "IN"

    val authViewModel: AuthViewModel by viewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding {
        return FragmentLoginBinding::inflate
    }

    /**
     * Registers the button handler and response observers against viewLifecycleOwner, so they stop
     * firing once the view is destroyed.
     */
    override fun initUI() {
        val animation = TransitionInflater.from(context)
            .inflateTransition(R.transition.move)


        // Transitions
        sharedElementEnterTransition = animation

        val themeData = getThemeData()
        binding.setThemeData(themeData)


        // An empty theme colour falls back to black, because Color.parseColor throws on a string
        // it cannot parse, including an empty one.
        val bgPrimary = if (themeData.data.bg_primary.contentEquals("")) "#000000" else {
            themeData.data.bg_primary
        }
        val backgroundColor = Color.parseColor(bgPrimary)
        binding.setBgColor(backgroundColor);

        binding.loginTvVersion.text = "v" + themeData.data.apk_version

        // Keep countryCode in sync with the view model
        authViewModel.countryCode.observe(viewLifecycleOwner, Observer { code ->
            countryCode = code
        })

        // Route view clicks to onClick
        binding.setClickListener(this)


        // The button is disabled before the request goes out so a second tap cannot send a
        // duplicate; the response observers enable it again once the state is no longer loading.
        binding.loginBtnLogin.setOnClickListener {

            CommonUtils.setEnabledWithAlpha(
                binding.loginBtnLogin, false
            )

            binding.loginBtnLogin.setButtonState(loadingText = "Logging in...", isLoading = true)
            // Username and password are trimmed, while the new password further down is sent as
            // typed.
            val username = binding.etUsername.text?.trim().toString()
            val password = binding.etPassword.text?.trim().toString()
            // When flogin is false the same button sends the change-password request with the
            // stored auth value instead of logging in.
            if (flogin) authViewModel.login(requireContext(), username, password, countryCode)
            else authViewModel.changePassword(requireContext(), username, password, binding.etNewPassword.text.toString(), auth)
        }

        authViewModel.loginResponse.observe(viewLifecycleOwner, Observer {
            // The button stays disabled only while the state is loading; success and failure both
            // enable it.
            CommonUtils.setEnabledWithAlpha(binding.loginBtnLogin, it !is ResourceLoading)
            when (it) {
                is ResourceLoading -> {
                    binding.loginBtnLogin.setButtonState(loadingText = "Logging in...", isLoading = true)
                }

                is ResourceSuccess -> {
                    // Restore button
                    binding.loginBtnLogin.setButtonState(originalText = resources.getString(R.string.sign_in), isLoading = false)

                    val data = it.data
                    // Only status 200 counts as a login; any other status keeps the form and shows
                    // the server message as a field error.
                    if (data.status == 200) {
                        showFieldErrors(null, null)

                        flogin = data.data.t1.flogin
                        auth = data.data.t1.auth

                        // Saving runs in a lifecycle-bound coroutine so the view model's save
                        // calls can suspend, and navigation below happens only after they finish.
                        lifecycleScope.launch {
                            // Save auth values
                            authViewModel.saveUserData(data)
                            authViewModel.savePort(data.data.t1.p)
                            authViewModel.saveSubId(data.data.t1.subid)
                            authViewModel.saveLoginType(0)
                            authViewModel.saveUID(data.data.t1._o.toString())
                            authViewModel.saveAgmNo1(data.data.t1.agmno1)

                            // If first login, change password
                            if (!data.data.t1.flogin) {
                                // First login: the login form is hidden, the update-password form
                                // shown and the button relabelled; flogin is already false, so the
                                // next tap sends changePassword.
                                CommonUtils.setVisibleOrGone(binding.loginClLoginForm, false)
                                CommonUtils.setVisibleOrGone(binding.loginClUpdatePasswordForm, true)
                                binding.loginBtnLogin.text = resources.getString(R.string.change_password)
                            } else {
                                // Save remaining data
                                authViewModel.saveWelcomeRulesConfirmationVisibility(data.data.t1.rdisplay)
                                LayoutConfig.ipop = data.data.t1.ipop
                                // An auth of 0 goes to the main activity with the task cleared;
                                // any other value opens the verification screen with auth passed
                                // as a string extra.
                                if (data.data.t1.auth == 0) {
                                    CommonUtils.startActivityClearTask(requireActivity(), MainActivity::class.java)
                                } else {
                                    startActivity(
                                        Intent(
                                            requireActivity(),
                                            VerifyLoginActivity::class.java
                                        )
                                            .putExtra("auth", data.data.t1.auth.toString())
                                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    )
                                }
                            }
                        }
                    } else {
                        // A message containing Password goes under the password field, and any
                        // other message goes under the username field.
                        if (data.msg.contains("Password")) {
                            showFieldErrors(null, data.msg)
                        } else {
                            showFieldErrors(data.msg, null)
                        }
                    }
                }

                is ResourceError -> {
                    // Restore button
                    binding.loginBtnLogin.setButtonState(originalText = resources.getString(R.string.sign_in), isLoading = false)
                    // Error & Network handling
                    CommonUtils.showNetworkError(this,it)

                }
            }
        })

        /**
         * Change password
         */
        authViewModel.changePasswordResponse.observe(viewLifecycleOwner) {
            // Same enable rule as the login observer: disabled only while loading.
            CommonUtils.setEnabledWithAlpha(binding.loginBtnLogin, it !is ResourceLoading)
            when (it) {
                is ResourceLoading -> {
                    binding.loginBtnLogin.setButtonState(loadingText = "Changing Password...", isLoading = true)
                }

                is ResourceSuccess -> {
                    val data = it.data
                    if (data.status == 200){
                        // Success returns to the login form and resets flogin, so the next tap
                        // logs in with the new password.
                        flogin = true
                        CommonUtils.setVisibleOrGone(binding.loginClLoginForm, true)
                        CommonUtils.setVisibleOrGone(binding.loginClUpdatePasswordForm, false)

                        // Restore button
                        binding.loginBtnLogin.setButtonState(originalText = resources.getString(R.string.sign_in), isLoading = false)
                    } else {
                        // Restore button
                        binding.loginBtnLogin.setButtonState(originalText = resources.getString(R.string.change_password), isLoading = false)
                        // On a non-200 status the change-password form stays open and the server
                        // message is shown in a snackbar.
                        CommonUtils.showSnackbar(requireView(), data.msg, false)
                    }
                }

                is ResourceError -> {
                    // Restore button
                    binding.loginBtnLogin.setButtonState(originalText = resources.getString(R.string.change_password), isLoading = false)
                    // Error & Network handling
                    CommonUtils.showNetworkError(this,it)

                }
            }
        }

    }

    /**
     * A null argument clears that field's error and hides its error area, and a string shows it;
     * passing both null resets the form.
     */
    private fun showFieldErrors(usernameError: String?, passwordError: String?){
            binding.loginTilUsername.error = usernameError
            binding.loginTilUsername.isErrorEnabled = usernameError != null
            binding.loginTilPassword.error = passwordError
            binding.loginTilPassword.isErrorEnabled = passwordError != null
    }

    /**
     * Help and social icons open links, with each social link read from the theme data at click
     * time, and tv_help does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_help -> {}
            R.id.tv_help1 -> {
                requireContext().openUrl("https://www.gamcare.org.uk/")
            }

            R.id.tv_help2 -> {
                requireContext().openUrl("https://www.gamblingtherapy.org/en")
            }

            R.id.ivTwitter -> {
                requireContext().openUrl(getThemeData().data.twitterLink)
            }

            R.id.ivInstagram -> {
                requireContext().openUrl(getThemeData().data.instagramLink)
            }

            R.id.ivFacebook -> {
                requireContext().openUrl(getThemeData().data.facebookLink)
            }

            R.id.ivWhatsapp -> {
                requireContext().openUrl(getThemeData().data.whatsappLink)
            }

            R.id.ivYoutube -> {
                requireContext().openUrl(getThemeData().data.youtubeLink)
            }

            R.id.ivTelegram -> {
                requireContext().openUrl(getThemeData().data.telegramLink)
            }


        }
    }

}
