// Stand-in: a Stream Video helper owned by a Call (R8 name e5.D_2); f is the call.
package e5

interface D_2 {
    val f: Any?
}
