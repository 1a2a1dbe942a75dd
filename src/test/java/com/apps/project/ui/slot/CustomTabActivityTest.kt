/*
 * Saves a theme, then starts CustomTabActivity with HTML in its "html_content" extra. It checks
 * that the WebView was loaded with exactly that HTML, and that clicking the back view finishes the
 * activity.
 */
package com.apps.project.ui.slot

import android.content.Intent
import android.view.View
import android.webkit.WebView
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class CustomTabActivityTest {
    @Test
    fun showsTheHtmlItIsGivenAndBackCloses() {
        val app = RuntimeEnvironment.getApplication()
        // A theme with background and text colours is saved before the activity is built, the same
        // way startMain does for the main shell.
        runBlocking { AppPreferences(app).saveTheme(ThemeResponse(ThemeResponse.Data(bg_primary = "#000000", text_primary = "#FFFFFF"))) }
        val intent = Intent(app, CustomTabActivity::class.java).putExtra("html_content", "<p>Game</p>")
        val activity = Robolectric.buildActivity(CustomTabActivity::class.java, intent).setup().get()
        // The shadow records the last loadDataWithBaseURL call, so the check compares the data the
        // activity passed, not rendered output.
        assertEquals("<p>Game</p>", shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)
        activity.findViewById<View>(R.id.back).performClick()
        assertTrue(activity.isFinishing)
    }
}
