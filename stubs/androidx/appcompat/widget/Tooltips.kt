// Stand-in: appcompat's package-private tooltip handler (R8 name e1_2: the pre-26 handler, here
// showing the text as a toast on long click).
package androidx.appcompat.widget

import android.view.View
import android.widget.Toast

class e1_2(@JvmField val b: View, private val text: CharSequence?) : View.OnLongClickListener {
    private var toast: Toast? = null

    init {
        b.setOnLongClickListener(this)
    }

    /**
     * Shows a Toast, on long click only, whereas appcompat's handler shows a popup and also reacts
     * to hover.
     */
    override fun onLongClick(v: View): Boolean {
        q?.a()
        q = this
        toast = Toast.makeText(v.context, text, Toast.LENGTH_SHORT).also { it.show() }
        return true
    }

    fun a() {
        toast?.cancel()
        if (q === this) q = null
    }

    companion object {
        @JvmField
        var p: e1_2? = null

        @JvmField
        var q: e1_2? = null

        @JvmStatic
        fun b(handler: e1_2?) {
            p = handler
        }
    }
}
