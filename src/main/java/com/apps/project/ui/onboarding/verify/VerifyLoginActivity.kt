/*
 * Asks for a six-digit login code and sends it to SecureAuthViewModel for checking. Auth type "1"
 * takes an authenticator-app code and type "2" a Telegram code, which is requested when the screen
 * opens and again on resend. The outcome of every request arrives on the single authResponse
 * LiveData observed in setupViews. For that reason pendingOtpType is set before each request, to
 * record which kind was sent last.
 */
package com.apps.project.ui.onboarding.verify

import app.flow.MultiTextWatcher
import app.flow.SuspendTask
import app.handlers.ResponseHandler
import common.ObserverWrapper
import android.text.InputType
import android.view.View
import androidx.activity.viewModels
import com.apps.project.R
import com.apps.project.data.responses.secure_auth.AuthResponse
import com.apps.project.ui.main.menu.reports.secure_auth.SecureAuthViewModel
import com.apps.project.ui.base.ActivityBindingInflater
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(VerifyLoginBase::class)
class VerifyLoginActivity : Hilt_VerifyLoginActivity(), View.OnClickListener {

    internal val secureAuthViewModel: SecureAuthViewModel by viewModels()
    private var enteredCode: String = ""
    private val codeLength = 6
    var authType: String? = null
    var pendingOtpType: OtpRequestType? = null

    override fun getBindingInflater(): ActivityBindingInflater = VerifyLoginBindingInflater

    override fun setupViews() {
        binding.codeEditText.setAnimationEnable(true)
        // With TYPE_NULL the field gets no regular soft-keyboard text input.
        binding.codeEditText.setInputType(InputType.TYPE_NULL)

        binding.backButton.setOnClickListener(VerifyLoginClickListener(this, 0))
        // If assigning the binding's onClick throws, the trace is printed and setup carries on
        // without it.
        try {
            binding.onClick = VerifyLoginClickListener(this, 1)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // A missing extra leaves authType null and sets no message and sends no request. Any value
        // other than "1" or "2" is stored but matches no branch.
        authType = intent.getStringExtra("auth").also { auth ->
            if (auth == null) return@also

            binding.authType = auth
            when {
                auth.equals("1", true) -> {
                    binding.message = "Enter 6-digit code from your security auth verification App."
                }

                auth.equals("2", true) -> {
                    binding.message = "Enter 6-digit code from our telegram bot."
                    pendingOtpType = OtpRequestType.GEN_TEL_OTP
                    // A Telegram code is requested as soon as the screen opens, not only on
                    // resend.
                    getSecureAuthViewModel().generateTelegramOtp()
                }
            }
        }

        binding.codeEditText.addTextChangedListener(MultiTextWatcher(3, this))

        getSecureAuthViewModel().authResponse
            .observe(this, ObserverWrapper(ResponseHandler(14, this), 16))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.submitButton -> {
                when {
                    // String?.equals accepts a null receiver and returns false, so with no auth
                    // type the submit button does nothing.
                    authType.equals("1", true) -> {
                        pendingOtpType = OtpRequestType.VERIFY_LOGIN

                        // toIntOrNull() is null for empty or non-numeric text, and then nothing is sent. It
                        // also drops leading zeros, so "012345" is sent as 12345.
                        binding.codeEditText.text.toString().toIntOrNull()
                            ?.let { getSecureAuthViewModel().verifyLoginCode(it) }
                    }

                    authType.equals("2", true) -> {
                        pendingOtpType = OtpRequestType.VERIFY_TELE_LOGIN

                        binding.codeEditText.text.toString().toIntOrNull()
                            ?.let { getSecureAuthViewModel().verifyLoginTelegramCode(it) }
                    }
                }
            }

            R.id.resendButton -> {
                // Resend always asks for a Telegram OTP, whatever authType holds.
                pendingOtpType = OtpRequestType.GEN_TEL_OTP
                getSecureAuthViewModel().generateTelegramOtp()
            }

            R.id.backButton -> {
                onBackPressed()
            }
        }
    }

    fun getSecureAuthViewModel(): SecureAuthViewModel = secureAuthViewModel

    /**
     * Passes null where the view model's SuspendTask calls pass a coroutine scope.
     */
    suspend fun onLoginVerified(response: AuthResponse) = SuspendTask(this, response, 6)(null)
}
