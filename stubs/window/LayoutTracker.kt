// Stand-in: SlidingPaneLayout's FoldingFeatureObserver (its window info tracker and listener) and its mapping of
// layout infos to their folding feature.
package window

import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

interface LayoutTracker {
    val layoutSource: K0.b_2
    fun onFoldingFeatureChange(feature: Any?)
}

class MappedLayoutFlow(flow: Flow<Any?>, kind: Int, tracker: LayoutTracker) :
    Flow<Any?> by flow.mapNotNull({ (it as WindowLayoutInfo).displayFeatures.firstOrNull { f -> f is FoldingFeature } })
