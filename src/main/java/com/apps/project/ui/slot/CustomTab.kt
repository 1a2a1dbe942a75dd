/*
 * Supplies the custom-tab screen's binding base, a singleton inflater for
 * ActivityCustomTabBinding, and a chrome client that finishes the activity when its page closes.
 */
package com.apps.project.ui.slot

import android.app.Activity
import android.view.LayoutInflater
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import com.apps.project.ui.base.BindingActivity
import databinding.ActivityCustomTabBinding

abstract class CustomTabBase : BindingActivity<ActivityCustomTabBinding>()

/**
 * Each call inflates a new binding with no parent.
 */
object CustomTabBindingInflater : (LayoutInflater) -> ViewBinding {
    override fun invoke(inflater: LayoutInflater) = ActivityCustomTabBinding.inflate(inflater)
}

/** A page that closes its window (window.close()) closes the screen. */
class CustomTabChromeClient(private val activity: Activity) : WebChromeClient() {
    override fun onCloseWindow(window: WebView?) = activity.finish()
}
