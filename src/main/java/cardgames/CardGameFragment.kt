package cardgames

import casinogames.BetPage

/** A card table's bet page. */
class CardGameFragment(gameCode: String, gType: String) : BetPage(gameCode, gType, 8)
