// Stand-in: kotlinx.coroutines' BufferedChannel (R8 name wa.h: h = trySend) and the trySend results Closed (m_2,
// a its cause) and Failed (n_2).
package wa

import kotlinx.coroutines.channels.Channel

class h(@JvmField val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) {
    fun h(element: Any?): Any? {
        val result = channel.trySend(element)
        return if (result.isClosed) m_2(result.exceptionOrNull()) else if (result.isFailure) n_2 else Unit
    }
}

class m_2(@JvmField val a: Throwable?)

object n_2
