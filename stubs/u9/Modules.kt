// Stand-in: kotlin-reflect's module and package-view descriptors (R8 names u9.*): ModuleDescriptorImpl (A_2: i
// storage manager, l view factory), PackageViewDescriptorFactory (E_2), LazyPackageViewDescriptorImpl (x_2), and
// a declaration (n_2).
package u9

import kotlin.reflect.jvm.internal.impl.name.FqName

interface A_2 {
    val i: Any?
    val l: Any?
}

interface E_2

class x_2(val module: A_2, val fqName: FqName, val storageManager: Any?)

interface n_2 : r9.j_2
