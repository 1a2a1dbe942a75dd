/*
 * A single-line text view set up to scroll its text as a marquee that never stops.
 */
package com.apps.project.ui.custom.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** A one-line news strip that scrolls its text as a marquee. */
class TickerCustomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        // -1 repeats the marquee forever.
        marqueeRepeatLimit = -1
        // A marquee only scrolls while its view is selected, so the view is selected from the
        // start.
        isSelected = true
    }
}
