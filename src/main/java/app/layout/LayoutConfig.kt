/*
 * A global mutable holder; ipop is 0 until something sets it.
 */
package app.layout

/** Values of the login that the logged-in layout reads. */
object LayoutConfig {
    var ipop = 0
}
