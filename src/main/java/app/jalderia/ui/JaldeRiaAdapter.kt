/*
 * Shows each T1's gname in a TextView made in code. The listener is set once per holder, and the
 * bound T1 travels in the view's tag, so onClick reads the current row from it.
 */
package app.jalderia.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.data.responses.MarketReportResponse

/** The market-analysis rows; a tap hands the row (click_layout, tagged with its T1) to onClick. */
class JaldeRiaAdapter(
    private val items: ArrayList<MarketReportResponse.Data.T1>,
    private val onClick: (android.view.View) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(parent.context).apply {
            id = R.id.click_layout
            setPadding(24, 24, 24, 24)
            setOnClickListener(onClick)
        }
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).apply {
            // The tag is reset on every bind, so a recycled view hands onClick the row it now
            // shows.
            tag = items[position]
            text = items[position].gname
        }
    }

    override fun getItemCount() = items.size
}
