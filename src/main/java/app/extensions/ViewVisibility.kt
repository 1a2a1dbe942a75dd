/*
 * An extension that lets any view call CommonUtils.setVisible on itself.
 */
package app.extensions

import android.view.View
import app.util.CommonUtils

fun View.setVisible(visible: Boolean) = CommonUtils.setVisible(this, visible)
