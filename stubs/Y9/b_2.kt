// Stand-in: kotlin-reflect's JvmClassName (R8 name Y9.b_2).
package Y9

class b_2(private val internalName: String) {
    fun e() = internalName

    companion object {
        @JvmStatic
        fun b(classId: String) = b_2(classId.replace('.', '/'))
    }
}
