/*
 * Shows a fancy market's book as plain text, one "run: amount" line per entry, built when the view
 * is created; runs 5 and 6 with -100 and 200 show "5: -100" then "6: 200".
 */
package fancybook

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.apps.project.data.responses.FancyBookDetailResponse
import com.apps.project.ui.base.BaseFragment

/** A fancy market's book: the profit or loss at each run. */
class FancyBookDialog(val book: FancyBookDetailResponse) : BaseFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(requireContext()).apply { text = book.data.joinToString("\n") { "${it.run}: ${it.amount}" } }
}
