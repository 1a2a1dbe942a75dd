// Stand-in: kotlin-reflect's DeserializedPackageFragment (R8 name ea.c_2); K() is its member scope.
package ea

interface c_2 : r9.C_2 {
    fun K(): fa.o_2
}
