// Stand-in: slidingpanelayout's FoldingFeatureObserver (R8 name w0.c_2) with its private listener d, whose f is
// the SlidingPaneLayout that the listener lays out again.
package w0

class c_2(@JvmField var d: Listener?) {
    class Listener(@JvmField val f: Any)
}
