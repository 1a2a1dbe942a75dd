// Stand-in: stream-result's Result.Success (r7.f_2), b() its value.
package r7

class f_2(private val value: Any?) : g_2() {
    fun b() = value
}
