// Stand-in: R8's string-concatenation helper (A.d_2.j: prefix + value).
package A

object d_2 {
    fun j(prefix: String, value: Any?) = prefix + value
}
