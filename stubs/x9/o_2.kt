// Stand-in: kotlin-reflect's ReflectJavaClass (R8 name x9.o_2); a is the class.
package x9

interface o_2 {
    val a: Class<*>
}
