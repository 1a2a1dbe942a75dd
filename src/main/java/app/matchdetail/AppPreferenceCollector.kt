/*
 * Suspends until the view model's primary or secondary preference flow emits, returning only that
 * first value.
 */
package app.matchdetail

import com.apps.project.ui.match_detail.MatchDetailViewModel
import kotlinx.coroutines.flow.first

class AppPreferenceCollector(
    private val model: MatchDetailViewModel
) {
    suspend fun collectFirst() = model.appPreferences.primaryFlow.first()
    suspend fun collectSecond() = model.appPreferences.secondaryFlow.first()
}
