/*
 * Writes each emitted string into the fragment's root view when that view is a TextView; otherwise
 * the value is dropped.
 */
package app.collectors

import android.widget.TextView
import com.apps.project.ui.base.BaseFragment
import kotlinx.coroutines.flow.FlowCollector

/** Shows each saved events value in the events screen (kind 2) or the event list (kind 3). */
class EventsCollector(private val kind: Int, private val fragment: BaseFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        (fragment.view as? TextView)?.text = value
    }
}
