/*
 * Top-level shortcuts that forward to CommonUtils, plus a date re-formatter that both parses and
 * prints in Locale.US.
 */
package app.util

import android.app.Activity
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment

fun setVisible(view: View, visible: Boolean) = CommonUtils.setVisible(view, visible)

fun Fragment.restartToSplash() = CommonUtils.restartToSplash(this)

fun openMainWithTransition(activity: Activity, imageView: ImageView, sharedElementName: String?) =
    CommonUtils.openMainWithTransition(activity, imageView, sharedElementName)

suspend fun runMigrations(migrations: List<*>, initializer: Z.i_2) =
    CommonUtils.runDataMigrations(migrations, initializer)

/** value read in the pattern from and written in the pattern to; null when it does not parse. */
fun formatDate(value: String, from: String, to: String): String? = try {
    // The US locale keeps month names and digits fixed whatever the device language; a new
    // formatter on each call avoids sharing SimpleDateFormat across threads.
    java.text.SimpleDateFormat(to, java.util.Locale.US).format(java.text.SimpleDateFormat(from, java.util.Locale.US).parse(value)!!)
} catch (e: java.text.ParseException) {
    // Only parse failures map to null; a malformed pattern still throws IllegalArgumentException.
    null
}
