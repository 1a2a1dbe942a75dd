// Stand-in: an R8-merged class under an androidx name (androidx.viewpager2.adapter.b_2): kotlin-reflect's
// TypeParameterUpperBoundEraser (A default type, B erased upper bound, S substituted bounds) and a counter g.
package androidx.viewpager2.adapter

interface b_2 {
    val g: Any?
    fun A(attr: F9.a_2): ha.x_2
    fun B(parameter: r9.T_2, attr: F9.a_2): ha.x_2
    fun S(substitutor: ha.V_2, bounds: List<ha.x_2>, attr: F9.a_2): Bounds

    interface Bounds : Iterable<ha.x_2> {
        val b: Backing
    }

    interface Backing {
        val n: Int
        fun isEmpty(): Boolean
    }
}
