/*
 * Toggles the view's visibility by passing the flag to CommonUtils.setVisible.
 */
package views

import android.view.View
import app.util.CommonUtils

fun View.visibleOrGone(visible: Boolean) = CommonUtils.setVisible(this, visible)
