// Stand-in: DataStore's SimpleActor (its remaining-message counter, scope, queue and consumer).
package actor

import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

interface MessageActor {
    val remainingMessages: Counter
    val scope: CoroutineScope
    val messageQueue: Channel<Any?>

    suspend fun consumeMessage(message: Any?)

    class Counter(val counter: AtomicInteger)
}
