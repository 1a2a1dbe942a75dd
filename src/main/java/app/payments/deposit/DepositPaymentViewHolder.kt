/*
 * Holds a deposit payment row view; its binding must be assigned before it is read.
 */
package app.payments.deposit

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.databinding.RowItemDepositPaymentSupagoBinding

class DepositPaymentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    lateinit var binding: RowItemDepositPaymentSupagoBinding
}
