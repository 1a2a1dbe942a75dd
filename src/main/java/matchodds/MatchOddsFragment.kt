package matchodds

import app.market.MarketFragment

/** The match's Match Odds page: its match-odds markets; a row's book shows the book. */
class MatchOddsFragment(matchType: Int, matchId: Long) : MarketFragment(matchType, matchId, listOf("match"), 28)
