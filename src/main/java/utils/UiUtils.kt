/*
 * Gathers view helpers that forward to openUrl and CommonUtils, plus one that sets a button's text
 * and enabled state together.
 */
package utils

import android.content.Context
import android.view.View
import android.widget.TextView
import app.ui.openUrl
import app.util.CommonUtils

object UiUtils {
    fun openUrl(context: Context, url: String) = context.openUrl(url)

    /** busy: a request is running, so the button is disabled and dimmed. */
    fun setButtonProgress(button: View, busy: Boolean) = CommonUtils.setEnabledWithAlpha(button, !busy)

    /**
     * Unlike setButtonProgress, this leaves the button's alpha as it is.
     */
    fun setButtonLoading(button: TextView, text: String, enabled: Boolean) {
        button.text = text
        button.isEnabled = enabled
    }
}
