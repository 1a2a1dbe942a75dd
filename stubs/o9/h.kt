// Stand-in: kotlin-reflect's KotlinBuiltIns (R8 name o9.h): primitive type check, type getters t and h.
package o9

abstract class h {
    abstract fun t(): Any?
    abstract fun h(type: Any?): Any?

    companion object {
        @JvmStatic
        fun E(type: ha.x_2) = !type.isMarkedNullable &&
            (type.p0().f() as? r9.e_2)?.toJavaClass()?.kotlin?.javaPrimitiveType != null
    }
}
