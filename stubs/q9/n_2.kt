// Stand-in: kotlin-reflect's AbstractDeserializedPackageFragmentProvider (R8 name q9.n_2): c components,
// c(fqName) findPackage, R0 initialize.
package q9

import kotlin.reflect.jvm.internal.impl.name.FqName

interface n_2 {
    val c: Any?
    fun c(name: FqName): Fragment?

    interface Fragment {
        fun R0(components: Any?)
    }
}
