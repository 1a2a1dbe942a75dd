// Stand-in: kotlin-reflect's KotlinBuiltIns (R8 name o9.h): primitive type check.
package o9

object h {
    @JvmStatic
    fun E(type: ha.x_2) = !type.isMarkedNullable &&
        (type.p0().f() as? r9.e_2)?.toJavaClass()?.kotlin?.javaPrimitiveType != null
}
