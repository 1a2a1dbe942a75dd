// Stand-in: kotlin's internal collection helpers under their R8 names: collectionSizeOrDefault (n_2.j0) and
// mapCapacity (y_2.b0).
package R8

object n_2 {
    @JvmStatic
    fun j0(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}

object y_2 {
    @JvmStatic
    fun b0(size: Int) = if (size < 3) size + 1 else if (size < 1 shl 30) (size / 0.75f + 1f).toInt() else Int.MAX_VALUE
}
