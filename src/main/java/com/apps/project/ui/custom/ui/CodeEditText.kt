/*
 * A code entry field. When animation is turned on with setAnimationEnable, it scales from 120%
 * down to full size over 150 ms each time its text grows.
 */
package com.apps.project.ui.custom.ui

import android.content.Context
import android.util.AttributeSet
import android.view.animation.ScaleAnimation
import androidx.appcompat.widget.AppCompatEditText

/** The verify screen's code field; with animation on, each new digit pops in. */
class CodeEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {
    private var animationEnable = false

    fun setAnimationEnable(enable: Boolean) {
        animationEnable = enable
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Only growth animates: typing or pasting, where lengthAfter exceeds lengthBefore.
        // Deleting a digit does not. The scale pivots on the view's centre.
        if (animationEnable && lengthAfter > lengthBefore)
            startAnimation(ScaleAnimation(1.2f, 1f, 1.2f, 1f, width / 2f, height / 2f).apply { duration = 150 })
    }
}
