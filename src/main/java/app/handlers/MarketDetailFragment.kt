package app.handlers

typealias MarketDetailFragment = app.market.MarketFragment
