// Stand-in: Material's Snackbar built from a custom content view (R8 name H6.i_2): the bar
// (i = its layout, A = the content style attributes).
package H6

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class i_2(context: Context, parent: ViewGroup, content: View, callback: com.google.android.material.snackbar.ContentViewCallback) :
    BaseTransientBottomBar<i_2>(context, parent, content, callback) {
    val i get() = view as Snackbar.SnackbarLayout

    init {
        addCallback(object : BaseCallback<i_2>() {
            override fun onShown(bar: i_2) = release(bar)
            override fun onDismissed(bar: i_2, event: Int) = release(bar)
        })
    }

    // SnackbarManager holds a bar that waits behind the one on screen only weakly, so a garbage
    // collection meanwhile would drop its message: the waiting bar is held here until it shows.
    override fun show() {
        waiting = this
        super.show()
    }

    companion object {
        @JvmField
        val A = intArrayOf(R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle)

        /**
         * Holds the last shown bar strongly until onShown or onDismissed; Material's bars have no
         * such static hold.
         */
        private var waiting: i_2? = null

        private fun release(bar: i_2) {
            if (waiting === bar) waiting = null
        }
    }
}
