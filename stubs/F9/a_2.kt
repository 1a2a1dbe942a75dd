// Stand-in: kotlin-reflect's JavaTypeAttributes (R8 name F9.a_2; usage is an unboxed enum).
package F9

class a_2(val usage: Int, val isForAnnotationParameter: Boolean, val isRaw: Boolean, val visited: Set<*>?, val flags: Int)
