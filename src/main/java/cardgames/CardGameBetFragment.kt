package cardgames

import casinogames.BetPage

/** A card table's second bet page. */
class CardGameBetFragment(gameCode: String, gType: String) : BetPage(gameCode, gType, 9)
