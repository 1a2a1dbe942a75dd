/*
 * SortKeyHolder turns an item into its key by kind, and ComparatorAdapter turns such a selector
 * into a Comparator. For example, sortedWith on a comparator built over SortKeyHolder(25) orders
 * casino subs by sr.
 */
package sorting

import com.apps.project.data.responses.casino.CasinoDetailResponse

/** The sort keys of the app's lists, by kind: 25 is a casino sub's sr. */
class SortKeyHolder<T>(private val kind: Int) : (T) -> Comparable<*>? {
    override fun invoke(item: T): Comparable<*>? = when (kind) {
        // The item is cast unchecked to Sub, so another type under kind 25 throws
        // ClassCastException.
        25 -> (item as CasinoDetailResponse.Data.Sub).sr
        else -> throw IllegalArgumentException("no sort key $kind")
    }
}

/** Orders by the key that the selector gives, nulls first. */
class ComparatorAdapter<T>(private val selector: (T) -> Comparable<*>?, private val kind: Int) : Comparator<T> {
    /**
     * compareValuesBy compares the two selected keys; for example, sr keys 3, null and 1 come out
     * as null, 1, 3.
     */
    override fun compare(a: T, b: T) = compareValuesBy(a, b, selector)
}
