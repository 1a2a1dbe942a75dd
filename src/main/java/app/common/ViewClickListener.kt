package app.common

import android.app.Activity
import android.view.View

/** A click handler chosen by kind: 15 closes the screen. */
class ViewClickListener(private val kind: Int, private val target: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            15 -> (target as Activity).finish()
        }
    }
}
