// Stand-in: kotlin-reflect's ClassDescriptorFactory (R8 name t9.c_2).
package t9

interface c_2 {
    fun a(id: da.ClassId): Any?
}
