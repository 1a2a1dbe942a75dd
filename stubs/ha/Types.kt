// Stand-in: kotlin-reflect's KotlinType and TypeUtils (R8 names ha.x_2, ha.X_2).
package ha

interface x_2 {
    val isMarkedNullable: Boolean
    fun p0(): Constructor

    interface Constructor {
        fun f(): r9.g_2?
    }
}

object X_2 {
    @JvmStatic
    fun e(type: x_2) = type.isMarkedNullable
}
