/*
 * Shows the splash screen by hosting a SplashFragment in this activity's layout, which the base
 * class inflates through inflateBinding.
 */
package com.apps.project.ui.onboarding

import android.view.LayoutInflater
import androidx.fragment.app.commit
import base.BaseBindingActivity
import com.apps.project.R
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivitySplashBinding
import splash.SplashFragment

@AndroidEntryPoint(BaseBindingActivity::class)
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>() {
    override val inflateBinding: (LayoutInflater) -> ActivitySplashBinding
        get() = ActivitySplashBinding::inflate

    override fun init() {
        // Adds the fragment to the container without a back stack entry.
        supportFragmentManager.commit {
            add(R.id.containerView, SplashFragment())
        }
    }
}
