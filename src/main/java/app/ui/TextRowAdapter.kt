/*
 * Shows each string in its own padded TextView. The position captured at bind time goes to
 * onClick, and the default onClick does nothing.
 */
package app.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Rows of plain text; a tap hands the row's index to onClick. */
class TextRowAdapter(private val rows: List<String>, private val onClick: (Int) -> Unit = {}) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = rows[position]
        holder.itemView.setOnClickListener { onClick(position) }
    }
}
