/*
 * Binds a nullable list of race children to RecyclerView rows, one row per entry, and sends row
 * taps to the owning RaceChildFragment. onCreateViewHolder inflates each row through
 * RaceTimeInflater and stores the binding on the holder, and onBindViewHolder then fills that
 * binding.
 */
package app.coroutines

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.data.responses.RaceListResponse
import constants.Constants
import dates.convertDate
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class RaceChildAdapter(
    context: Context,
    private val items: List<RaceListResponse.Data.T1.Child.Child>?,
    private val onClickListener: RaceChildFragment
) : RecyclerView.Adapter<RaceChildViewHolder>() {

    /**
     * A null list is shown as an empty list.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RaceChildViewHolder, position: Int) {
        val data = items!![holder.bindingAdapterPosition]
        with(holder.binding) {
            iplay = data.iplay
            val layout = itemLayout
            // The start time is converted to Constants.TIME_FORMAT and then parsed with the
            // 12-hour pattern below, so the two formats must agree. The result is shown as 24-hour
            // HH:mm, so 02:05:00 PM is shown as 14:05.
            val startTime = convertDate(data.stime, Constants.TIME_FORMAT)
            val formatter = SimpleDateFormat("MM/dd/yyyy hh:mm:ss aa")
            try {
                val date = formatter.parse(startTime)
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = date!!.time
                val time = DateFormat.format("HH:mm", calendar) as String
                setTime(time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // The tag carries this row's data to the single listener that every row shares.
            layout.tag = data
            layout.setOnClickListener(onClickListener)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RaceChildViewHolder {
        val binding = RaceTimeInflater(LayoutInflater.from(parent.context), parent, false)
        return RaceChildViewHolder(binding.root).apply {
            this.binding = binding
        }
    }
}
