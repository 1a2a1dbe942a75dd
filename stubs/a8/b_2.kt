// Stand-in: Stream Video's merged suspend lambdas (R8 name a8.b_2): kinds 3 and 4 keep the socket state they
// observe in the ref; kind 6 sends an ICE candidate, which the stand-in session takes as is.
package a8

import kotlin.jvm.internal.C_2

class b_2(owner: Any?, scope: Any?, private val ref: Any?, completion: Any?, private val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(state: Any?): Any? {
        if (kind != 6) (ref as C_2).a = state
        return Unit
    }
}
