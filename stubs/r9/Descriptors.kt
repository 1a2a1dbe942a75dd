// Stand-in: kotlin-reflect's descriptor types (R8 names r9.*: T_2 type parameter, C_2 package fragment, x_2 module,
// v_2 packageFragments), with the members called.
package r9

import kotlin.reflect.jvm.internal.impl.name.FqName

interface j_2 {
    val name: Q9.f_2
}

interface g_2 : j_2

interface e_2 : g_2 {
    val underlyingType: ha.x_2?
    fun j(): ha.x_2
    /**
     * A member here; in kotlin-reflect toJavaClass is an extension function on ClassDescriptor.
     */
    fun toJavaClass(): Class<*>?
}

interface c_2 : j_2 {
    val returnType: ha.x_2?
    fun M(): List<*>
    fun X(): Any?
    fun S(): Any?
    fun f_4(): j_2
}

interface X_2 : c_2

interface J_2 : X_2

interface i_2 : c_2

interface T_2 : g_2 {
    fun a(): T_2
    fun j(): ha.x_2
    fun n(): Any?
    fun getUpperBounds(): List<ha.x_2>
    fun f_4(): j_2
}

interface C_2 : j_2

interface x_2 {
    fun e(): o9.h
}

object v_2 {
    @JvmStatic
    fun i(provider: (FqName) -> List<C_2>, name: FqName) = provider(name)
}
