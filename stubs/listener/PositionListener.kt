// Stand-in: a library's page-change listener (which one is unknown).
package listener

interface PositionListener {
    fun onPositionSelected(flags: Int)
    fun onPositionScrolled(flags: Int, absLevel: Float)
    fun onStateChanged(flags: Int)
}
