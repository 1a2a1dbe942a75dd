// Stand-in: androidx.window's WindowBackend (L0.a_2): b registers a layout listener, c unregisters it.
package L0

import android.app.Activity
import androidx.core.util.Consumer
import java.util.concurrent.Executor

interface a_2 {
    fun b(activity: Activity, executor: Executor, listener: Consumer<Any?>)
    fun c(listener: Consumer<Any?>)
}
