// Stand-in: kotlin's Unit (Q8.z_2.a) and Lazy (Q8.n_2) under their R8 names.
package Q8

object z_2 {
    @JvmField
    val a = Unit
}

typealias n_2 = Lazy<Any?>
