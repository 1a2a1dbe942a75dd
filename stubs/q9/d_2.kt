// Stand-in: kotlin-reflect's JavaToKotlinClassMap (R8 name q9.d_2): Kotlin class name to Java class id.
package q9

object d_2 {
    private val map = mapOf(
        "kotlin.Any" to "java/lang/Object", "kotlin.String" to "java/lang/String",
        "kotlin.Throwable" to "java/lang/Throwable", "kotlin.collections.List" to "java/util/List"
    )

    @JvmStatic
    fun f(name: X9.e_2.FqName) = map[name.text]
}
