/*
 * Passes strings through unchanged. Both flows hand every collection straight to upstream.
 * SettingsAction overwrites last on each emission, so after collection it holds the final value,
 * or null if nothing came.
 */
package app.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The saved settings as they come (kind 0). */
class SettingsFlow(private val upstream: Flow<String>, private val kind: Int) : Flow<String> by upstream

/** The settings handed on as they come (kind 0). */
class SettingsFlowMapper(private val kind: Int, private val upstream: Flow<String>) : Flow<String> by upstream

/** Follows the settings: keeps the last value seen. */
class SettingsAction(private val kind: Int, completion: Any?, private val index: Int) : FlowCollector<String> {
    var last: String? = null

    override suspend fun emit(value: String) {
        last = value
    }
}
