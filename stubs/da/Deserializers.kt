// Stand-in: kotlin-reflect's deserialization types (R8 names da.*): DeserializationComponents (i_2),
// ClassDeserializer (g_2) with its key (f_2), TypeDeserializer (B_2), MemberDeserializer (r_2).
package da

import app.video.stream.StreamVideoContext
import kotlin.reflect.jvm.internal.impl.name.FqName

interface ClassId {
    fun f(): ClassId?
    fun g(): FqName
    fun i(): Q9.f_2
}

interface ClassProto {
    val J: Any?
    val L: Any?
}

interface ClassData {
    val a: N9.f_2
    val b: ClassProto
    val c: N9.a_2
    val d: Any?
}

internal interface i_2 {
    val k: Iterable<*>
    val d: Finder
    val f: (FqName) -> List<r9.C_2>
    fun a(fragment: r9.C_2, nameResolver: N9.f_2, typeTable: N9.g_2, table: N9.h, version: N9.a_2, source: fa.j_2?): StreamVideoContext

    fun interface Finder {
        fun r0(id: ClassId): ClassData?
    }
}

interface f_2 {
    val a: ClassId
    val b: ClassData?
}

internal interface g_2 {
    val a: i_2
    fun a(id: ClassId, data: ClassData?): Any?

    companion object {
        // Always empty in this stub, whereas kotlin-reflect's ClassDeserializer keeps a blacklist
        // holding the class id of Cloneable.
        val c = emptySet<ClassId>()
    }
}

internal class B_2(val c: StreamVideoContext, val parent: B_2?, val typeParameters: List<Any?>, val debugName: String, val containerName: String)

internal class r_2(val c: StreamVideoContext)
