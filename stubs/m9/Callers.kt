// Stand-in: kotlin-reflect's callers (R8 names m9.*): a caller, the bound static one and the
// inline class aware wrapper.
package m9

interface e_2

open class d_2 : e_2

class v_2(val caller: e_2, val descriptor: r9.c_2, val isDefault: Boolean) : e_2
