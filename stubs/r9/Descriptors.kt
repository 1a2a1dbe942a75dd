// Stand-in: kotlin-reflect's descriptor types (R8 names r9.*), with the members CommonUtils calls.
package r9

interface j_2

interface g_2 : j_2

interface e_2 : g_2 {
    val name: Q9.f_2
    val underlyingType: ha.x_2?
    fun j(): ha.x_2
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
