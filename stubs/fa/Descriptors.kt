// Stand-in: kotlin-reflect's deserialized descriptors (R8 names fa.*): container source (j_2), class
// descriptor (i_2: q its context, d0() its member scope), member scope (o_2), type alias (s_2).
package fa

import app.video.stream.StreamVideoContext

interface j_2 {
    fun h(): String
}

fun interface o_2 {
    fun m(): Set<Any?>
}

interface s_2 : r9.j_2

internal class i_2(val q: StreamVideoContext, val proto: da.ClassProto, val nameResolver: N9.f_2, val version: N9.a_2, val source: Any?) {
    fun d0() = o_2 { emptySet() }
}
