/*
 * Two hand-written view bindings for the worli pages share one base. The base finds the rate text
 * and the cell container, wires every cell's click to a placeBet callback, and lets the page add
 * cells and tag them with its sub. The subclasses differ only in the layout they inflate and the
 * fragment whose placeBet they take.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.viewbinding.ViewBinding
import app.casino.worli.CasinoWorliBetFragment
import app.casino.worli.CasinoWorliBetSpFragment
import com.apps.project.R
import com.apps.project.data.responses.casino.CasinoDetailResponse

/**
 * The views of a worli page: the rate that the rules bring, and a cell per number (and those of the
 * layout), tagged with the page's sub; a tap calls the page's placeBet with the cell's text.
 */
abstract class WorliBinding(private val root: View) : ViewBinding {
    val tvRate: TextView = root.findViewById(R.id.tv_rate)
    private val cells: ViewGroup = root.findViewById(R.id.ll_cells)

    init {
        // Cells already in the layout are wired at construction; cells added later are wired in
        // setItemList.
        cells.children.forEach(::wire)
    }

    override fun getRoot() = root

    /** The page's placeBet, handed on by setFragment. */
    protected var placeBet: ((View, String) -> Unit)? = null

    /**
     * Taps before setFragment do nothing, since placeBet is still null. Each cell must be a
     * TextView, or the cast throws.
     */
    private fun wire(cell: View) = cell.setOnClickListener { placeBet?.invoke(it, (it as TextView).text.toString()) }

    fun setItemList(items: List<String>) = items.forEach {
        cells.addView(TextView(root.context).apply {
            text = it
            id = View.generateViewId()
            setPadding(24, 24, 24, 24)
            // New cells get the same tap handling as the cells from the layout.
            wire(this)
        })
    }

    /**
     * Only cells present at the time are tagged, so call this after setItemList for added cells to
     * carry the sub too.
     */
    fun setCasinoData(casinoData: CasinoDetailResponse.Data.Sub) = cells.children.forEach { it.tag = casinoData }
}

/** Binding of fragment_matka_common_sp. */
class CasinoWorliBinding(root: View) : WorliBinding(root) {
    fun setFragment(fragment: CasinoWorliBetFragment) {
        // From here on, taps on any cell reach this fragment.
        placeBet = fragment::placeBet
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CasinoWorliBinding(inflater.inflate(R.layout.fragment_matka_common_sp, parent, attachToParent))
    }
}

/** Binding of fragment_matka_sp (its layout adds the "SP ALL" cell). */
class CasinoWorliBinding2(root: View) : WorliBinding(root) {
    fun setFragment(fragment: CasinoWorliBetSpFragment) {
        placeBet = fragment::placeBet
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            CasinoWorliBinding2(inflater.inflate(R.layout.fragment_matka_sp, parent, attachToParent))
    }
}
