// Stand-in: Stream Video's SocketStateService (p8.q_2): a() its logger, b() its state machine (a = sendEvent).
package p8

interface q_2 {
    fun a(): q7.f_2

    fun b(): StateMachine

    fun interface StateMachine {
        fun a(continuation: U8.c_2, event: Any?): Any?
    }
}
