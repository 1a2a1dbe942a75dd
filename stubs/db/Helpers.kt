// Stand-in: R8-merged static helpers (db.d_2: setOf, String.toMediaTypeOrNull) and kotlin-reflect's
// TypeSignatureMapping (db.l_2: internal name of a class); db.n_2.m is okio's encodeUtf8.
package db

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okio.ByteString.Companion.encodeUtf8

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

object n_2 {
    @JvmStatic
    fun m(text: String) = text.encodeUtf8()
}
