// Stand-in: a library holder of a flow (R8 name w8.f_2, f its flow).
package w8

import kotlinx.coroutines.flow.Flow

interface f_2 {
    val f: Flow<Any?>
}
