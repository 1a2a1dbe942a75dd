// Stand-in: androidx.window's merged close lambda (B9.c_2): kind 6 unregisters the layout listener.
package B9

class c_2(private val tracker: K0.b_2, kind: Int, private val listener: K0.i_2) : () -> Unit {
    override fun invoke() = (tracker.c as L0.a_2).c(listener)
}
