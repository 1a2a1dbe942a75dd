// Stand-in: kotlinx.coroutines' ChannelFlow (R8 name ya.e_2): h = produceImpl.
package ya

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel

interface e_2 {
    /**
     * Abstract here, while the library's ChannelFlow implements it.
     */
    fun h(scope: CoroutineScope): ReceiveChannel<Any?>
}
