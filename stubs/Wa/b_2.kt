// Stand-in: OkHttp's internal Util (R8 name Wa.b_2): c() checks an offset and count against a size.
package Wa

object b_2 {
    @JvmStatic
    fun c(size: Int, offset: Int, count: Int) {
        // Takes Int sizes, whereas OkHttp's checkOffsetAndCount takes Long.
        if (offset or count < 0 || offset > size || size - offset < count) throw ArrayIndexOutOfBoundsException()
    }
}
