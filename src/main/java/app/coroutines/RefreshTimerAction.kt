/*
 * Kind 0 needs a RaceFragment target and any other kind a SportsFragmentHolder, or the cast
 * throws.
 */
package app.coroutines

import app.sports.SportsFragmentHolder

/** The refresh job's tick: kind 0 reloads a race list, 1 a sports list. */
class RefreshTimerAction(private val kind: Int, private val target: Any) : () -> Unit {
    override fun invoke() = if (kind == 0) (target as RaceFragment).loadRaces() else (target as SportsFragmentHolder).loadSports()
}
