// Stand-in: kotlin-reflect's Name (R8 name Q9.f_2); b() is asString().
package Q9

class f_2(private val text: String) {
    fun b() = text
    override fun toString() = text
}
