/*
 * Shows a single padded TextView built in code as its whole content, with 32 px of padding on each
 * side.
 */
package com.apps.project.ui.onboarding.open

import android.os.Bundle
import android.widget.TextView
import com.apps.project.R
import com.apps.project.ui.base.BaseActivity

/** The landing's history page: nothing is kept before a login, so it says so. */
class LandingHistoryActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.no_history); setPadding(32, 32, 32, 32) })
    }
}
