/*
 * Shows a list of contacts as chips inflated from item_contact, each bound to its ContactItem's
 * text.
 */
package app.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.openUrl
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.deposit.ContactItem

/** One chip per contact; a chip opens its text as a link. */
class ContactAdapter(val context: Context, private val items: List<ContactItem>) : RecyclerView.Adapter<ContactAdapter.Holder>() {
    class Holder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_contact, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.chip.text = item.text
        // The listener is set again on every bind, so a recycled chip opens the item it now shows,
        // not an older one.
        holder.chip.setOnClickListener { context.openUrl(item.text) }
    }
}
