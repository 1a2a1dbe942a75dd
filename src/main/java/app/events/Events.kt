package app.events

import com.apps.project.data.responses.MatchDetailResponse

/** The number of the open match's matched bets. */
class BetCountEvent(val count: Int)

/** The open match's details, for its header and score card. */
class ScoreCardEvent(val data: MatchDetailResponse.Data)
