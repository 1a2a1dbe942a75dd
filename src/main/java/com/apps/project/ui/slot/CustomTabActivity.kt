/*
 * Shows an HTML string from the intent in a WebView, coloured with the background and text colours
 * of the injected theme.
 */
package com.apps.project.ui.slot

import app.common.ViewClickListener
import android.graphics.Color
import android.webkit.WebViewClient
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.base.ActivityBindingInflater
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(CustomTabBase::class)
class CustomTabActivity : Hilt_CustomTabActivity() {

    private var htmlContent: String? = null

    @Inject
    lateinit var themeData: ThemeResponse

    override fun getBindingInflater(): ActivityBindingInflater = CustomTabBindingInflater

    override fun setupViews() {

        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        binding.layout = themeData.data.bg_primary.let { Color.parseColor(it) }
        binding.text = themeData.data.text_primary.let { Color.parseColor(it) }

        // Without this extra, htmlContent stays null and the !! below throws.
        if (intent != null && intent.hasExtra("html_content")) {
            htmlContent = intent.getStringExtra("html_content")
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webChromeClient = CustomTabChromeClient(this)
        binding.webView.webViewClient = WebViewClient()
        // A null base URL loads the page as about:blank, so relative links in the HTML have
        // nothing to resolve against.
        binding.webView.loadDataWithBaseURL(
            null, htmlContent!!, "text/html", "UTF-8", null
        )

        binding.back.setOnClickListener(ViewClickListener(15, this))
    }
}
