// Stand-in: flow and DataStore internals: a collector handing values to a state monitor (1) or layout tracker (4),
// DataStore's InitializerApi and Data holder, and Stream Video's guest-user request (no coordinator here).
package core

import io.getstream.android.video.generated.models.CreateGuestResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import monitor.StateMonitor
import window.LayoutTracker

typealias InitializerScope = Z.i_2

interface ValueHolder {
    val value: Any?
}

class CollectorTask(private val kind: Int, private val target: Any) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) =
        if (kind == 1) (target as StateMonitor).onState(value) else (target as LayoutTracker).onFoldingFeatureChange(value)
}

class RequestTask(client: Any?, private val request: Any, completion: Continuation<*>?, kind: Int) : suspend () -> CreateGuestResponse {
    override suspend fun invoke(): CreateGuestResponse = throw IllegalStateException("no video coordinator for $request")
}
