// Stand-in: Stream Video's socket listener (R8 name h8.k_2); a is onConnected.
package h8

fun interface k_2 {
    fun a(event: Any?)
}
