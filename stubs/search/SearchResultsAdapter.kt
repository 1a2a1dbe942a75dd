// Stand-in: the country-code picker's search list (R8 name search.SearchResultsAdapter), with the members
// MultiTextWatcher's kind 4 (the picker's own watcher) reads.
package search

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class SearchResultsAdapter(private val items: List<String>, val clearButton: ImageView, val noResultView: View) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var filteredItems: List<String> = items

    fun filterItems(query: String): List<String> = items.filter { it.lowercase().contains(query) }

    override fun getItemCount() = filteredItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = filteredItems[position]
    }
}
