/*
 * Passes token 17 to BetPage and carries a successMessage that starts empty.
 */
package casinogames

/** A game table's message bet page: an accepted bet shows successMessage when set, else the answer. */
class MessageBetFragment(gameCode: String, gType: String) : BetPage(gameCode, gType, 17) {
    var successMessage = ""
}
