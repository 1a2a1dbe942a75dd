/*
 * Posts any event on the default EventBus to its current subscribers.
 */
package casino

import org.greenrobot.eventbus.EventBus

/** Hands the casino detail's events (a refresh) to its table pages. */
object CasinoEventDispatcher {
    fun dispatch(event: Any) = EventBus.getDefault().post(event)
}
