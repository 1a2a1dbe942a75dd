package casinogames

/** A game table's round bet page; an accepted bet reloads the table. */
class RoundBetFragment(gameCode: String, gType: String) : BetPage(gameCode, gType, 19)
