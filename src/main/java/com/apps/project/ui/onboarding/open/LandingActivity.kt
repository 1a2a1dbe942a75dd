/*
 * Shows the landing screen. It colours and fills the header from an injected ThemeResponse, puts
 * MainFragment in the container and routes the header buttons to history, FAQ and the auth
 * screens. Login results from AuthViewModel arrive through one observer. On success it saves the
 * session through AuthViewModel and asks MainViewModel for user details, and the arrival of those
 * details opens AuthActivity. Failures show one or two error messages and vibrate the device.
 */
package com.apps.project.ui.onboarding.open

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import com.apps.project.R
import com.apps.project.data.network.ApiClient
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.faq.Faq
import com.apps.project.ui.main.MainViewModel
import com.apps.project.ui.onboarding.auth.AuthActivity
import com.apps.project.ui.onboarding.auth.AuthViewModel
import com.apps.project.utils.Constants
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import databinding.ActivityLandingBinding
import kotlinx.coroutines.launch
import landing.OnboardingBaseActivity
import main.MainFragment
import app.util.CommonUtils

@AndroidEntryPoint(OnboardingBaseActivity::class)
class LandingActivity : Hilt_LandingActivity<ActivityLandingBinding>() {
    val authViewModel by viewModels<AuthViewModel>()
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Read in init, so injection must be complete before init runs.
     */
    @Inject
    lateinit var themeData: ThemeResponse

    override val inflateBinding: (LayoutInflater) -> ActivityLandingBinding
        get() = ActivityLandingBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Hiding applies only on a fresh start; after recreation the layout stays visible.
        if (savedInstanceState == null) {
            // Keep the content hidden until the first layout pass is done
            binding.rootLayout.visibility = View.INVISIBLE
            val vto: ViewTreeObserver =
                binding.rootLayout.viewTreeObserver
            if (vto.isAlive) {
                // The listener is not removed, so it runs on every later layout pass as well, each
                // time setting the root visible again.
                vto.addOnGlobalLayoutListener {
                    binding.rootLayout.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun init() {
        val data = themeData
        binding.apply {
            // Color.parseColor throws IllegalArgumentException for strings it cannot parse, such
            // as an empty value, so all three theme colours must be valid colour strings.
            setBgPrimary(Color.parseColor(data.data.bg_primary))
            setBgSecondary(Color.parseColor(data.data.bg_secondary))
            setTextPrimary(Color.parseColor(data.data.text_primary))

            // An empty news string leaves the ticker row at its layout visibility. Setting
            // isSelected is what lets a marquee TextView scroll.
            if (data.data.news != "") {
                CommonUtils.showView(header.headerLlChild, true)
                header.tvTickerNews.text = data.data.news
                header.tvTickerNews.isSelected = true
            }

            // isRegister is passed straight through, so the register button shows only when the
            // theme allows registration.
            CommonUtils.showView(header.btnRegister, data.data.isRegister)

            if (data.data.whatsappLink != "") {
                CommonUtils.showView(cvSupportWhatsapp, true)
            }
        }

        // The tag "main_fragment" keeps this first fragment off the back stack; see showFragment.
        showFragment(MainFragment(), "main_fragment")

        binding.header.btnGetData.setOnClickListener {
            val animation =
                AnimationUtils.loadAnimation(this, R.anim.anim_landing_button)
            // Both animations are set to 900 ms so the button and the input layout move in step.
            animation.duration = 900
            binding.header.btnGetData.startAnimation(animation)

            val animationInput =
                AnimationUtils.loadAnimation(this, R.anim.anim_domain)
            animationInput.duration = 900

            binding.inputLayout.startAnimation(animationInput)
        }

        binding.header.btnHistory.setOnClickListener {
            startActivity(Intent(this, LandingHistoryActivity::class.java))
        }

        binding.header.btnAuthGoal.setOnClickListener {
            startActivity(Intent(this, AuthActivity::class.java))
        }

        binding.header.btnRegister.setOnClickListener {
            startActivity(
                Intent(this, AuthActivity::class.java).apply {
                    // Opens the same screen as btnAuthGoal, but attaches the register action id
                    // under Constants.DESTINATION_FRAGMENT_ID.
                    putExtra(Constants.DESTINATION_FRAGMENT_ID, R.id.action_loginFragment_to_registerFragment)
                })
        }

        binding.cvSupportWhatsapp.setOnClickListener {
            Faq.start(this)
        }

        // This observer receives results from both login and demoLogin, because they share one
        // LiveData. The details observer is added by the first login only, so a later login opens
        // the next screen once.
        authViewModel.loginResponse.observe(this) {
            // A success with a null body does nothing.
            if (it.status == ApiClient.Status.SUCCESS) {
                val body = it.body
                if (body != null) {
                    if (!mainViewModel.userDetailsData.hasObservers()) mainViewModel.userDetailsData.observe(this) {
                        val intent = Intent(this, AuthActivity::class.java)
                        startActivity(intent)
                    }
                    lifecycleScope.launch {
                        // A missing loginType is saved as 1. The branch below tests the raw value,
                        // so null takes the else branch and saves port 0.
                        authViewModel.saveLoginType(body.loginType ?: 1)

                        authViewModel.saveUserData(body)

                        if (body.loginType == 2) {
                            val address = body.address
                            if (!address.isNullOrEmpty())
                                authViewModel.saveUID(address)
                            authViewModel.saveSubId(body.user_id)
                            // A null mem_pwd is stored as "0"; a null or empty address skips
                            // saveUID.
                            authViewModel.saveAgmNo1(body.mem_pwd?.toString() ?: "0")
                        } else {
                            authViewModel.savePort(0)
                        }
                    }
                    // This is called right after the save coroutine is launched, without waiting
                    // for it to finish.
                    mainViewModel.getUserDetails()
                }
            } else if (it.status == ApiClient.Status.ERROR_AGAIN) {
                showError(R.string.something_went_wrong)
                CommonUtils.vibrate(this)
            } else if (it.status == ApiClient.Status.NETWORK_ERROR) {
                showError(R.string.no_internet_connection)
                // With a body, a second message follows: the body's message, or else the string
                // resource whose id is it.message parsed as an integer. For example, if it.message
                // is "abc", toIntOrNull gives null and the generic string is used.
                it.body?.let { data ->
                    val reason =
                        data.message ?: getString(it.message?.toIntOrNull() ?: R.string.something_went_wrong)
                    showError(reason)
                }
                CommonUtils.vibrate(this)
            } else if (it.status == ApiClient.Status.FAILURE) {
                showError(R.string.something_went_wrong)
                it.body?.let { data ->
                    val reason =
                        data.message ?: getString(it.message?.toIntOrNull() ?: R.string.something_went_wrong)
                    showError(reason)
                }
                CommonUtils.vibrate(this)
            } else if (it.status == ApiClient.Status.SERVER_ERROR) {
                showError(R.string.something_went_wrong)
                it.body?.let { data ->
                    val reason =
                        getString(if (data.message != null) R.string.something_went_wrong else it.message?.toIntOrNull() ?: R.string.something_went_wrong)
                    showError(reason)
                }
                CommonUtils.vibrate(this)
            }
        }

        // Requests the welcome banner; the observer below takes no action on the result.
        mainViewModel.getWelcomeBanner(applicationContext)
        mainViewModel.welcomeBannerResponse.observe(this) {
        }
    }

    /**
     * Replaces whatever is in R.id.container. Any tag other than "main_fragment" adds a back stack
     * entry, so Back returns to the previous fragment instead of leaving the activity.
     */
    fun showFragment(fragment: BaseFragment, tag: String) {
        supportFragmentManager.commit {
            replace(R.id.container, fragment, tag)
            if (!tag.contentEquals("main_fragment")) addToBackStack(null)

        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
