// Stand-in: Stream Video's wrapped API call (w7.m_2): runs the call and gives its Result.
package w7

import kotlinx.coroutines.CoroutineScope

class m_2(private val call: suspend () -> Any?, session: Any?, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = try {
        r7.f_2(call())
    } catch (e: Exception) {
        r7.e_2(e)
    }
}
