/*
 * Helpers for the base screens: a progress dialog factory, a blocking read of the saved theme, and
 * a warm-up launch tied to an activity's lifecycle.
 */
package com.apps.project.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import app.coroutines.MultiSuspendLambda
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import preferences.AppPreferences

/** A spinner over the screen while a request runs. */
fun newProgressDialog(context: Context): Dialog = Dialog(context).apply {
    setContentView(ProgressBar(context))
    // Back and outside touches cannot dismiss it, and the transparent window leaves only the
    // spinner visible, so callers must show and dismiss it themselves.
    setCancelable(false)
    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
}

/** The theme that the splash saved, or null before one is saved. */
fun savedTheme(preferences: AppPreferences) = runBlocking { preferences.theme.first() }

/** Reads the saved session, status and config once as an activity starts (MultiSuspendLambda case 15). */
fun warmUpPreferences(activity: BaseActivity) =
    activity.lifecycleScope.launch { (MultiSuspendLambda(activity, null, 15) as suspend (Any?) -> Any?)(this) }
