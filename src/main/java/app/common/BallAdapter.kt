/*
 * Binds each item's toString into a centred TextView built in code, so an item of any type shows
 * as its text.
 */
package app.common

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R

/** One row of balls, each a round chip with its text (a run, W, ...). */
class BallAdapter(val context: Context, val items: ArrayList<Any>, type: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(TextView(context).apply {
        gravity = Gravity.CENTER
        // A minimum width of 64 pixels keeps one-character items, such as a single run, from
        // making the chip too narrow.
        minWidth = 64
        setBackgroundResource(R.color.sports_back)
    }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).text = items[position].toString()
    }
}
