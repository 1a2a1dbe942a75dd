/*
 * Hand-written view bindings for casino table pages. The abstract base finds the round-id text and
 * the subs container in the root, and the two subclasses only rename its protected methods for
 * their own layouts. The base keeps the last subs and book it was given, so showBook redraws the
 * cells from the stored subs. The click listener is read only when cells are built, so
 * setClickListener must come before the subs or the book are shown.
 */
package com.apps.project.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.apps.project.R
import com.apps.project.data.responses.casino.CasinoBookResponse
import com.apps.project.data.responses.casino.CasinoDetailResponse
import java.text.DecimalFormat

/**
 * The views of a casino table page: the round id, and a cell per sub (name, odds, book) tagged with
 * its sub and handed to the click listener.
 */
abstract class CasinoTableBinding(private val root: View) : ViewBinding {
    private val tvRoundId: TextView = root.findViewById(R.id.tv_round_id)
    private val llSubs: ViewGroup = root.findViewById(R.id.ll_subs)
    private var clickListener: View.OnClickListener? = null
    private var book: Map<String, Double>? = null
    private var subs: List<CasinoDetailResponse.Data.Sub?> = emptyList()

    override fun getRoot() = root

    fun setClickListener(listener: View.OnClickListener) {
        clickListener = listener
    }

    protected fun showBook(book: Map<String, Double>?) {
        this.book = book
        showSubs(subs)
    }

    protected fun showDetail(detail: CasinoDetailResponse) {
        tvRoundId.text = "Round ID: ${detail.data.mid}"
    }

    protected fun showSubs(subs: List<CasinoDetailResponse.Data.Sub?>) {
        this.subs = subs
        // Every call rebuilds all cells from scratch, so repeated updates leave no stale cells.
        llSubs.removeAllViews()
        // The #.## pattern drops trailing zeros and keeps at most two decimals: 1.5 shows as 1.5,
        // 2.0 as 2, and 1.256 as 1.26.
        val format = DecimalFormat("#.##")
        for (sub in subs.filterNotNull()) llSubs.addView(TextView(root.context).apply {
            // The book is looked up by sid as text. A sub with sid 3 and a book holding "3" to
            // -50.0 shows -50 after its odds. With no such key, or no book, the third part is
            // empty.
            text = "${sub.nat}  ${if (sub.b == 0.0) "-" else format.format(sub.b)}  ${book?.get(sub.sid.toString())?.let(format::format).orEmpty()}"
            tag = sub
            setPadding(24, 24, 24, 24)
            setOnClickListener(clickListener)
        })
    }
}

/** Binding of fragment_sicbo. */
class FragmentSicboBinding(root: View) : CasinoTableBinding(root) {
    fun setCasinoBook(book: CasinoBookResponse?) = showBook(book?.data?.fancy)
    fun setCasinoDetail(detail: CasinoDetailResponse) = showDetail(detail)
    fun setSubList(subs: ArrayList<CasinoDetailResponse.Data.Sub>) = showSubs(subs)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentSicboBinding(inflater.inflate(R.layout.fragment_sicbo, parent, attachToParent))
    }
}

/** Binding of fragment_teen_muflis. */
class FragmentTeenMuflisBinding(root: View) : CasinoTableBinding(root) {
    fun setBookData(book: Map<String, Double>?) = showBook(book)
    fun setCasinoData(detail: CasinoDetailResponse) = showDetail(detail)
    fun setSubs(subs: ArrayList<CasinoDetailResponse.Data.Sub?>) = showSubs(subs)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentTeenMuflisBinding(inflater.inflate(R.layout.fragment_teen_muflis, parent, attachToParent))
    }
}
