/*
 * openUrl starts an ACTION_VIEW intent and does nothing when no app can handle the URL.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

fun Context.openUrl(url: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
    }
}

/** Disables the button while loading, showing loadingText; shows originalText when done. */
fun TextView.setButtonState(isLoading: Boolean, loadingText: String? = null, originalText: String? = null) {
    (if (isLoading) loadingText else originalText)?.let { text = it }
    // The button is enabled only when not loading. A null text for the current state leaves the
    // existing text in place.
    isEnabled = !isLoading
}
