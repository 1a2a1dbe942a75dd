/*
 * Acts as a single function object that inflates the 3x3 row through its generated binding. The
 * private constructor makes the companion's inflater the only instance, and the adapter's
 * onCreateViewHolder calls it.
 */
package app.market.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.RowItemDetailMarketBackLay3x3Binding

class RowItemDetailMarketBackLay3x3Inflater private constructor() :
    (LayoutInflater, ViewGroup, Boolean) -> RowItemDetailMarketBackLay3x3Binding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup,
        attachToParent: Boolean
    ): RowItemDetailMarketBackLay3x3Binding =
        RowItemDetailMarketBackLay3x3Binding.inflate(inflater, parent, attachToParent)

    companion object {
        @JvmStatic
        val inflater = RowItemDetailMarketBackLay3x3Inflater()
    }
}
