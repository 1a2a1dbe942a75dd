/*
 * Shows or hides the view by handing the flag to CommonUtils.setVisible.
 */
package views

import android.view.View
import app.util.CommonUtils

fun View.visibleIf(visible: Boolean) = CommonUtils.setVisible(this, visible)
