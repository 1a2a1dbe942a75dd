// Stand-in: kotlin-reflect's KotlinType and TypeUtils (R8 names ha.x_2, ha.X_2: e isNullable, k star projection).
package ha

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner

interface x_2 {
    val isMarkedNullable: Boolean
    fun p0(): Constructor
    fun u0(refiner: KotlinTypeRefiner): x_2

    interface Constructor {
        fun f(): r9.g_2?
    }
}

object X_2 {
    /**
     * Reads only isMarkedNullable here; kotlin-reflect also counts flexible and type-parameter
     * types with nullable bounds as nullable.
     */
    @JvmStatic
    fun e(type: x_2) = type.isMarkedNullable

    @JvmStatic
    fun k(parameter: r9.T_2, attr: Any?) = O_2(null)
}
