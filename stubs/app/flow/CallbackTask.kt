// Stand-in: androidx.window's windowLayoutInfo callback block: sends the activity's layout infos to the producer.
package app.flow

import android.app.Activity
import androidx.window.layout.WindowInfoTracker
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

class CallbackTask(private val tracker: WindowInfoTracker, private val activity: Activity, completion: Continuation<*>?, kind: Int) :
    suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) = tracker.windowLayoutInfo(activity).collect { scope.send(it) }
}
