// Stand-in: androidx.window's WindowInfoTrackerImpl (K0.b_2, c its window backend) and its listener that
// sends each layout to the flow (K0.i_2).
package K0

import androidx.core.util.Consumer
import kotlinx.coroutines.channels.ProducerScope

interface b_2 {
    val c: Any?
}

class i_2(private val producer: ProducerScope<Any?>) : Consumer<Any?> {
    override fun accept(value: Any?) {
        producer.trySend(value)
    }
}
