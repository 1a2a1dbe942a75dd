/*
 * Small helpers over CommonUtils, plus a repeating loop run in a lifecycle owner's coroutine
 * scope.
 */
package extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.util.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

typealias ViewExtensions = CommonUtils

/** Runs the action now and then every delayMillis, until the owner is destroyed or the job is cancelled. */
fun launchRepeating(owner: LifecycleOwner, delayMillis: Long, action: () -> Unit) = owner.lifecycleScope.launch {
    // delay is the only suspension point, so cancellation takes effect there; an action that
    // throws ends the loop.
    while (true) {
        action()
        delay(delayMillis)
    }
}

fun brightenColor(color: Int, brightness: Double) = CommonUtils.brightenColor(color, brightness)
