// Stand-in: a Stream Video call-session internal (x7.j_2); v is a suspending call in its compiled form.
package x7

import kotlin.coroutines.Continuation

interface j_2 {
    fun v(flag: Boolean, continuation: Continuation<Any?>): Any?
}
