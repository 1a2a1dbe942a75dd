// Stand-in: kotlin-reflect's MemberScope (R8 name aa.n_2) and its empty scope (aa.m_2.b).
package aa

interface n_2

object m_2 {
    @JvmField
    val b: n_2 = object : n_2 {}
}
