// Stand-in: a Stream Video socket (R8 name p8.j_2) with its two state services o and p.
package p8

interface j_2 {
    val o: Any?
    val p: Any?
}
