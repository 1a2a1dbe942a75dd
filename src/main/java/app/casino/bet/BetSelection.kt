/*
 * A single global value, so every reader sees the last stake that was set.
 */
package app.casino.bet

/** The stake picked on a worli table; 0 while none is picked. */
object BetSelection {
    var selectedAmount = 0
}
