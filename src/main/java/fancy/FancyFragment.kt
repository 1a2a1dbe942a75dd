package fancy

import app.market.MarketFragment

/** The match's Fancy page: its fancy markets; a row's book shows the book. */
class FancyFragment(matchType: Int, matchId: Long) : MarketFragment(matchType, matchId, listOf("fancy", "fancy1"), 6)
