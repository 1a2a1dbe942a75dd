// Stand-in: kotlin-reflect's Name (R8 name Q9.f_2); b() and asString() give it.
package Q9

class f_2(private val text: String) {
    fun b() = text
    fun asString() = text
    override fun toString() = text
}
