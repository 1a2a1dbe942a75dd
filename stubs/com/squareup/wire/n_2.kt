// Stand-in: an R8-merged static holder (com.squareup.wire.n_2, not Wire); q is kotlin-reflect's
// extractTypeParametersFromUpperBounds: a type standing for an unvisited type parameter is collected; T is
// kotlin's throwOnFailure (a failed Result throws its exception).
package com.squareup.wire

object n_2 {
    @JvmStatic
    fun q(type: ha.x_2, start: ha.x_2, out: MutableSet<r9.T_2>, visited: Set<*>?) {
        val parameter = type.p0().f() as? r9.T_2 ?: return
        if (visited?.contains(parameter) != true) out.add(parameter)
    }

    @JvmStatic
    fun T(result: Any?) {
        if (result is Result<*>) result.getOrThrow()
    }
}
