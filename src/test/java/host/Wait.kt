/*
 * Polls a condition while running the main looper, and waits for the next activity the app starts.
 */
package host

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Lets the main looper and the network threads run until [done], for at most 10 s. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    // done is checked before the first sleep, so a condition that is already true returns at once.
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The next activity that the app starts. */
fun nextStarted(): Intent {
    var next: Intent? = null
    // Reading nextStartedActivity removes it from the shadow's queue, so each call returns a later
    // start.
    waitUntil { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next!!
}
