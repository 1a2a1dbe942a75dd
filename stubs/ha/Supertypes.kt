// Stand-in: kotlin-reflect's type constructors and substitution (R8 names ha.*): Supertypes (g_2),
// AbstractTypeConstructor (h), IntersectionTypeConstructor (w_2), DataToEraseUpperBound (N_2), substitution
// (H_2, V_2), TypeProjection (O_2: null type = star), UnwrappedType (Z_2), error check (c_2).
package ha

interface g_2 {
    val a: Collection<*>
    var b: Any?
}

interface h {
    fun d(): Any?
    fun c(): Any?
    fun k(supertypes: List<*>): Any?
}

class w_2(val b: Collection<*>) {
    var a: x_2? = null

    fun b() = this
}

interface N_2 {
    val a: r9.T_2
    val b: F9.a_2
}

class H_2(val kind: Int, val map: Map<*, *>)

class V_2(val substitution: H_2)

class O_2(val type: x_2?)

interface Z_2 : x_2

object c_2 {
    @JvmStatic
    fun i(type: x_2) = false
}
