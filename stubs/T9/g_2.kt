// Stand-in: kotlin-reflect's inline class utilities (R8 name T9.g_2).
package T9

object g_2 {
    @JvmStatic
    fun b(descriptor: r9.j_2) = descriptor is r9.e_2 &&
        descriptor.toJavaClass()?.isAnnotationPresent(JvmInline::class.java) == true

    @JvmStatic
    fun c(type: ha.x_2) = type.p0().f()?.let { b(it) } == true

    @JvmStatic
    fun f(type: ha.x_2) = (type.p0().f() as? r9.e_2)?.takeIf { b(it) }?.underlyingType

    @JvmStatic
    fun d(property: r9.X_2) = (property.f_4() as? r9.e_2)
        ?.let { b(it) && property.M().isEmpty() && property.returnType == it.underlyingType } == true

    @JvmStatic
    fun a(descriptor: r9.c_2) = descriptor is r9.X_2 && d(descriptor)
}
