// Stand-in: Stream Video's SocketStateService (p8.q_2): a() its logger, b() its state machine (a = sendEvent);
// c and d hand its states to an observer.
package p8

import kotlin.coroutines.Continuation

interface q_2 {
    fun a(): q7.f_2

    fun b(): StateMachine

    suspend fun c(observer: suspend (Any?) -> Any?): Any?

    suspend fun d(observer: suspend (Any?) -> Any?): Any?

    fun interface StateMachine {
        fun a(continuation: Continuation<Any?>, event: Any?): Any?
    }
}
