/*
 * A hand-written ViewBinding for activity_custom_tab. It looks up webView and back once at
 * construction and holds two colour fields whose setters apply the colour as they store it.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.apps.project.R

class ActivityCustomTabBinding(private val rootView: View) : ViewBinding {
    val webView: WebView = rootView.findViewById(R.id.webView)
    val back: TextView = rootView.findViewById(R.id.back)

    /** The page's frame colour. */
    var layout = 0
        set(value) {
            field = value
            rootView.setBackgroundColor(value)
        }

    /**
     * Stores the colour and applies it to the back label's text.
     */
    var text = 0
        set(value) {
            field = value
            back.setTextColor(value)
        }

    override fun getRoot() = rootView

    companion object {
        /**
         * Inflates with a null parent, so the root's XML layout parameters are ignored until it is
         * attached.
         */
        fun inflate(inflater: LayoutInflater) = ActivityCustomTabBinding(inflater.inflate(R.layout.activity_custom_tab, null))
    }
}
