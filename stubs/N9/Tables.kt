// Stand-in: kotlin-reflect's metadata readers (R8 names N9.*): BinaryVersion (b major, c minor), NameResolver,
// TypeTable, VersionRequirementTable.
package N9

interface a_2 {
    val b: Int
    val c: Int
}

interface f_2

class g_2(val proto: Any?)

class h(val proto: Any?)
