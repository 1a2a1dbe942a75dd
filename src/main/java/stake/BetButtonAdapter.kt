/*
 * Each row is a padded TextView made in code with one shared click listener. Binding puts the
 * row's T1 in the view's tag and its buttonValue, formatted, in the text. The listener therefore
 * finds the T1 by reading the clicked view's tag.
 */
package stake

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.data.responses.ButtonListResponse
import java.text.DecimalFormat

/** The stake buttons of a bet slip; a tap hands the button (tagged with its T1) to the listener. */
class BetButtonAdapter(
    private val context: Context,
    private val items: List<ButtonListResponse.Data.T1>,
    private val listener: View.OnClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The listener is set once, when the view is created. The tag is replaced on every bind, so a
     * tap on a recycled view hands over the item it now shows.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
        TextView(context).apply {
            id = R.id.row_item_place_bet_button_tv_value
            setPadding(24, 24, 24, 24)
            setOnClickListener(listener)
        }
    ) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).apply {
            tag = items[position]
            // #.## rounds to at most two decimals and drops trailing zeros: 100.0 shows 100, 12.50
            // shows 12.5 and 7.126 shows 7.13.
            text = DecimalFormat("#.##").format(items[position].buttonValue)
        }
    }

    override fun getItemCount() = items.size
}
