/*
 * Builds a vertical column of buttons, one per table map, in code rather than from a layout.
 */
package casinosub

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import casino.CasinoDetailFragment
import com.apps.project.R

/** A casino sub-category's page: its tables (gname, gmid); a tap opens the table's casino detail over main_content. */
class CasinoTablesFragment(val tabType: Int, val tables: List<*>) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // Each table must be a Map or the cast throws while the view is built; a missing gname
            // or gmid becomes the text "null".
            tables.map { it as Map<*, *> }.forEach { table ->
                addView(Button(context).apply {
                    text = table["gname"].toString()
                    setOnClickListener {
                        // The detail gets the button's label as its name and this page's tabType
                        // as its type, and goes on the back stack.
                        requireActivity().supportFragmentManager.beginTransaction()
                            .add(R.id.main_content, CasinoDetailFragment(text.toString(), table["gmid"].toString(), tabType), "main_casino_detail")
                            .addToBackStack(null)
                            .commit()
                    }
                })
            }
        }
}
