// Stand-in: SlidingPaneLayout's package-private mFoldingFeature (R8 name z), which its folding listener sets.
package app.payment.deposit

import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.window.layout.FoldingFeature

private val featureField = SlidingPaneLayout::class.java.getDeclaredField("mFoldingFeature").apply { isAccessible = true }

var SlidingPaneLayout.foldingFeature: FoldingFeature?
    get() = featureField.get(this) as FoldingFeature?
    set(value) = featureField.set(this, value)
