// Stand-in: Stream Video's merged suspend lambdas (R8 name a8.b_2): kinds 3 and 4 keep the socket state they
// observe in the ref; kind 6 (sending an ICE candidate) answers Unit.
package a8

import kotlin.jvm.internal.Ref

@Suppress("UNCHECKED_CAST")
class b_2(owner: Any?, scope: Any?, private val ref: Any?, completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        if (kind != 6) (ref as Ref.ObjectRef<Any?>).element = state
        return Unit
    }
}
