/*
 * Builds a repeating horizontal linear gradient across the view's current width. colors must be
 * non-null and hold exactly five entries to match the fixed stop positions.
 */
package app.ui.effects

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class GradientShaderFactory(
    view: ConstraintLayout,
    val colors: IntArray?
) : ShapeDrawable.ShaderFactory() {
    val view: View = view

    override fun resize(width: Int, height: Int): Shader {
        return LinearGradient(
            0f, 0f, view.width.toFloat(), 0f,
            colors!!, floatArrayOf(0f, .2f, .5f, .8f, 1f), Shader.TileMode.REPEAT
        )
    }
}
