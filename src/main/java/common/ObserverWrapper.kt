/*
 * Adapts a plain function into a LiveData Observer. Every emitted value, null included, goes to
 * the handler, and the handler's result is dropped.
 */
package common

import androidx.lifecycle.Observer

/** Hands each value of a LiveData to a handler (ResponseHandler and the like). */
class ObserverWrapper(private val handler: (Any?) -> Any?, kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        handler(value)
    }
}
