// Stand-in: kotlin-reflect's AbstractDeserializedPackageFragmentProvider (R8 name q9.n_2): c components,
// c(fqName) findPackage, R0 initialize.
package q9

interface n_2 {
    val c: Any?
    fun c(name: Q9.c_2): Fragment?

    interface Fragment {
        fun R0(components: Any?)
    }
}
