/*
 * Wraps one game type string as a single immutable holder value.
 */
package app.ui.effects

class GameTypeHolder(val newGameType: String)
