// Stand-in: kotlin's CoroutineSingletons (V8.a_2): COROUTINE_SUSPENDED.
package V8

object a_2 {
    val COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
