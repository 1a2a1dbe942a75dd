// Stand-ins: androidx core's private ContentInfoCompat.BuilderCompat (ContentBuilder) and
// SoftwareKeyboardControllerCompat's API 30 form (CompatImpl).
package viewcompat

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import androidx.core.view.ContentInfoCompat
import legacy.LegacyCompatImpl

/**
 * Lacks setClip and setSource, which androidx's BuilderCompat also declares.
 */
interface ContentBuilder {
    fun build(): ContentInfoCompat
    fun setFlags(flags: Int)
    fun setLinkUri(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
}

class CompatImpl(kind: Int, view: View?) : LegacyCompatImpl(kind, view) {
    @JvmField var insetsController: WindowInsetsController? = null
}
