package app.common

import android.view.View
import app.ui.openUrl

/** A click handler; kind tells whose view it serves. */
class ViewClickListener(val kind: Int, val target: Any) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            // The match screen's highlight button opens the product that its tag holds.
            2 -> (v.tag as? String)?.let { v.context.openUrl(it) }
        }
    }
}
