package app.contact

import android.content.Context
import androidx.recyclerview.widget.RecyclerView

/** The contact chips' adapter of the payment screens (issue 8 fills it in); only its context is read so far. */
abstract class ContactAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>()
