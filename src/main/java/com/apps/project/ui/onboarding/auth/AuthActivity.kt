/*
 * Sets the auth layout and, on a fresh start only, runs the navigation action named by the intent
 * extra on the NavHostFragment's controller.
 */
package com.apps.project.ui.onboarding.auth

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import com.apps.project.R
import com.apps.project.ui.base.BaseActivity
import com.apps.project.utils.Constants
import dagger.hilt.android.AndroidEntryPoint

/** Login and register (res/xml/nav_auth.xml); the extra DESTINATION_FRAGMENT_ID names an action to run on opening. */
@AndroidEntryPoint(BaseActivity::class)
class AuthActivity : Hilt_AuthActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
        // 0 is the default when the extra is missing, and it means no action.
        val action = intent.getIntExtra(Constants.DESTINATION_FRAGMENT_ID, 0)
        // After recreation the nav controller restores its own back stack, so navigating again
        // would push the destination a second time.
        if (savedInstanceState == null && action != 0)
            (supportFragmentManager.findFragmentById(R.id.authNavHost) as NavHostFragment).navController.navigate(action)
    }
}
