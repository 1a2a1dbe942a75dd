/*
 * Holds one process-wide mutable counter that starts at 0 and goes back to 0 whenever the process
 * restarts.
 */
package common

object Globals {
    var betCounter = 0
}
