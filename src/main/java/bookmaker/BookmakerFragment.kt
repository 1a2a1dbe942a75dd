package bookmaker

import app.market.MarketFragment

/** The match's Bookmaker page: its bookmaker markets; a row's book shows the book. */
class BookmakerFragment(matchType: Int, matchId: Long) : MarketFragment(matchType, matchId, listOf("bookmaker"), 23)
