/*
 * Lists open bets, one TextView each, taken from filteredList while isSearching is true and from
 * dataList otherwise. filteredList starts empty. Whoever changes it or flips the flag must notify
 * the adapter, since nothing here does.
 */
package currentbets

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.data.responses.reports.current_bets.CurrentBetsResponse

/** The open bets, one a line; while searching, only filteredList. */
class CurrentBetsAdapter(val dataList: ArrayList<CurrentBetsResponse.Data>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val filteredList: MutableList<CurrentBetsResponse.Data> = ArrayList()
    var isSearching = false

    /**
     * Re-evaluated on every access, so the item count and binding always follow the current flag.
     */
    private val shown get() = if (isSearching) filteredList else dataList

    override fun getItemCount() = shown.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(16, 8, 16, 8) }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bet = shown[position]
        (holder.itemView as TextView).text = "${bet.etype}  ${bet.ename}  ${bet.mname}  ${bet.urate}  ${bet.amt}  ${bet.pdt}"
    }
}
