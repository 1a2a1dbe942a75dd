/*
 * Supplies the pieces of the verify-login screen: the pending-request enum, an abstract activity
 * base bound to VerifyLoginBinding, a singleton inflater and a two-mode click listener.
 */
package com.apps.project.ui.onboarding.verify

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.apps.project.ui.base.BindingActivity
import databinding.VerifyLoginBinding

/** The request whose answer the verify screen waits for. */
enum class OtpRequestType { GEN_TEL_OTP, VERIFY_LOGIN, VERIFY_TELE_LOGIN }

abstract class VerifyLoginBase : BindingActivity<VerifyLoginBinding>()

/**
 * A function object that can be passed where an inflater lambda is expected. Each call inflates a
 * new binding with no parent.
 */
object VerifyLoginBindingInflater : (LayoutInflater) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater) = VerifyLoginBinding.inflate(inflater)
}

/** Kind 0 goes back; kind 1 hands the click to the activity's own listener. */
class VerifyLoginClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Any kind other than 0, not only 1, casts the activity to View.OnClickListener. An
        // activity that doesn't implement it throws ClassCastException.
        if (kind == 0) activity.onBackPressed() else (activity as View.OnClickListener).onClick(v)
    }
}
