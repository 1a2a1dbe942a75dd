// Stand-in: kotlin-reflect's JavaTypeAttributes (R8 name F9.a_2; usage is an unboxed enum; a() is copy with visited).
package F9

class a_2(val usage: Int, val isForAnnotationParameter: Boolean, val isRaw: Boolean, val visited: Set<*>?, val flags: Int) {
    val e get() = visited

    companion object {
        @JvmStatic
        fun a(attr: a_2, usage: Int, isRaw: Boolean, visited: Set<*>?, type: Any?, mask: Int) =
            a_2(attr.usage, attr.isForAnnotationParameter, attr.isRaw, visited, attr.flags)
    }
}
