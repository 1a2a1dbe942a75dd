/*
 * Shows each list entry as one padded TextView row: a map as its values joined by two spaces,
 * anything else as its toString.
 */
package withdraw

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

/** A statement row a line: its fields' values. */
open class WithdrawStatementAdapter(activity: FragmentActivity?, context: Context, private val list: List<Any>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 16, 32, 16) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For example, a map of date to "01" and amount to 500 shows "01  500", while a plain
        // string row shows itself.
        val row = list[position]
        (holder.itemView as TextView).text = (row as? Map<*, *>)?.values?.joinToString("  ") ?: row.toString()
    }
}
