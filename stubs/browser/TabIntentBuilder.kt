/** Stand-in for androidx.browser's CustomTabsIntent.Builder (not in the build): the built intent opens the address in the browser. */
package browser

import android.content.Context
import android.net.Uri
import app.ui.openUrl

class TabIntentBuilder {
    /**
     * Colour is ignored; Custom Tabs tints toolbars.
     */
    fun setToolbarColor(color: Int) = this

    fun setDefaults() = this

    fun build() = TabIntent()

    class TabIntent {
        fun launchUrl(context: Context, url: Uri) = context.openUrl(url.toString())
    }
}
