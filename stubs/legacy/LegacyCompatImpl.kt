// Stand-in: androidx core's private SoftwareKeyboardControllerCompat form before API 30, on a view.
package legacy

import android.view.View

open class LegacyCompatImpl(kind: Int, @JvmField var view: View?)
