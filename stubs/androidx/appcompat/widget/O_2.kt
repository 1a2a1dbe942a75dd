// Stand-ins: androidx.transition's package-private GhostView (R8 name O_2; onChildAdded is
// reserveEndViewTransition) and an unknown builder (R8 name f1_2) whose fields ObjectWrapper.create() reads.
package androidx.appcompat.widget

import android.view.View
import android.view.ViewGroup

interface O_2 {
    fun setVisibility(visibility: Int)
    fun onChildAdded(parent: ViewGroup, child: View)
}

class f1_2 {
    @JvmField var b: Any? = null
    @JvmField var f: Any? = null
    @JvmField var g: Any? = null
    @JvmField var i: Any? = null
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
}
