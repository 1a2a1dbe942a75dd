/*
 * Wraps one round identifier string as a single immutable holder value.
 */
package app.ui.effects

class RoundIdHolder(val roundId: String)
