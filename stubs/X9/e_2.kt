// Stand-in: kotlin-reflect's descriptor utilities (R8 name X9.e_2): qualified names and class ids.
package X9

object e_2 {
    class FqName(val text: String) {
        fun i() = this
        override fun toString() = text
    }

    @JvmStatic
    fun g(descriptor: r9.j_2) = FqName((descriptor as? r9.e_2)?.toJavaClass()?.name ?: descriptor.toString())

    @JvmStatic
    fun f(descriptor: r9.g_2) = g(descriptor).text.replace('.', '/')
}
