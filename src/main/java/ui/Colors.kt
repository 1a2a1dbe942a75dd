/*
 * Passes an Int colour to adjustColor as an extension and returns its result.
 */
package ui

import app.graphics.adjustColor

fun Int.toGradientEndColor() = adjustColor(this)
