// Stand-in: Stream Video's socket state-machine event RequiredDisconnection (q8.s_2.a).
package q8

object s_2 {
    val a get() = this
}
