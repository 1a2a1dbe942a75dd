/*
 * Two empty marker classes whose types alone tell a bet placed from an update.
 */
package events

class BetPlacedEvent

class UpdateEvent
