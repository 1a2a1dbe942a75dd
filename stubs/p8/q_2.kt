// Stand-in: Stream Video's socket state service (R8 name p8.q_2): c and d hand its states to an observer.
package p8

interface q_2 {
    suspend fun c(observer: suspend (Any?) -> Any?): Any?
    suspend fun d(observer: suspend (Any?) -> Any?): Any?
}
