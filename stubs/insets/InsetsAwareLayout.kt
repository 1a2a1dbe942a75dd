// Stand-in: a library layout (which one is unknown) that pads itself by the window's left, top and right insets.
package insets

import android.content.Context
import android.widget.FrameLayout

class InsetsAwareLayout(context: Context) : FrameLayout(context) {
    @JvmField var insetLeft = 0
    @JvmField var insetTop = 0
    @JvmField var insetRight = 0

    fun applyInsets() = setPadding(insetLeft, insetTop, insetRight, paddingBottom)
}
