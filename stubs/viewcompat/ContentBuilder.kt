// Stand-ins: androidx core's private ContentInfoCompat.BuilderCompat (ContentBuilder), ContentInfoCompat
// (ContentPayload) and SoftwareKeyboardControllerCompat's API 30 form (CompatImpl).
package viewcompat

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowInsetsController
import app.wrapper.ObjectHolder
import legacy.LegacyCompatImpl

interface ContentBuilder {
    fun build(): ContentPayload
    fun setFlags(flags: Int)
    fun setLinkUri(linkUri: Uri?)
    fun setExtras(extras: Bundle?)
}

class ContentPayload(@JvmField val compat: ObjectHolder)

class CompatImpl(kind: Int, view: View?) : LegacyCompatImpl(kind, view) {
    @JvmField var insetsController: WindowInsetsController? = null
}
