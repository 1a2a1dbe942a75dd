// Stand-in: an R8 holder of kotlinx.coroutines statics (ua.y_2): h = delay, in its compiled form.
package ua

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

object y_2 {
    @JvmStatic
    fun h(millis: Long, continuation: Continuation<Any?>) = suspend { delay(millis) }.startCoroutineUninterceptedOrReturn(continuation)
}
