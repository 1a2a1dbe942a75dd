// Stand-in: Stream Video's ClientScope factory (m8.c_2.a) and UserScope (m8.d_2).
package m8

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object c_2 {
    fun a(): CoroutineContext = SupervisorJob() + Dispatchers.IO
}

class d_2(override val coroutineContext: CoroutineContext) : CoroutineScope
