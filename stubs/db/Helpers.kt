// Stand-in: R8-merged static helpers (db.d_2: setOf, String.toMediaTypeOrNull) and kotlin-reflect's
// TypeSignatureMapping (db.l_2: internal name of a class).
package db

import okhttp3.MediaType.Companion.toMediaTypeOrNull

object d_2 {
    @JvmStatic
    fun J(element: Any?) = setOf(element)

    @JvmStatic
    fun F(text: String) = text.toMediaTypeOrNull()
}

object l_2 {
    @JvmStatic
    fun i(descriptor: r9.e_2, config: J9.e_2) = X9.e_2.f(descriptor)
}
