package casinogames

/** A game table's game bet page; an accepted bet reloads the table. */
class GameBetFragment(gameCode: String, gType: String) : BetPage(gameCode, gType, 16)
