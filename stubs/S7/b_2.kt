// Stand-in: Stream Video's LifecycleHandler (S7.b_2): a is stopped().
package S7

interface b_2 {
    fun a()
}
