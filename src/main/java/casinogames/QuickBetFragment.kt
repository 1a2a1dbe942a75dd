package casinogames

/** A game table's quick bet page. */
class QuickBetFragment(gameCode: String, gType: String) : BetPage(gameCode, gType, 18)
