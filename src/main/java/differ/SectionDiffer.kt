/*
 * Keeps an adapter in step with a market's sections. setSection hands a new list to
 * AsyncListDiffer, which diffs it on a background thread with the given item callback and applies
 * the changes to the adapter.
 */
package differ

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.data.responses.MatchDetailListResponse

/** A market's sections as its adapter shows them; a new list is diffed into the adapter. */
class SectionDiffer(adapter: RecyclerView.Adapter<*>, delegate: DiffUtil.ItemCallback<MatchDetailListResponse.Data.Section>) {
    private val differ = AsyncListDiffer(AdapterListUpdateCallback(adapter), AsyncDifferConfig.Builder(delegate).build())
    /**
     * Until a submitted list's diff completes, this still returns the previous list.
     */
    val items: List<MatchDetailListResponse.Data.Section> get() = differ.currentList

    fun setSection(sections: List<MatchDetailListResponse.Data.Section>) = differ.submitList(sections)
}
