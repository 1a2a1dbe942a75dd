package decoration

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.DividerItemDecoration

/** A divider between the rows of a vertical list, drawn with drawable. */
class DividerDecoration(context: Context) : DividerItemDecoration(context, VERTICAL) {
    @get:JvmName("getDivider")
    @set:JvmName("setDivider")
    var drawable: Drawable
        get() = getDrawable()!!
        set(value) = setDrawable(value)
}
