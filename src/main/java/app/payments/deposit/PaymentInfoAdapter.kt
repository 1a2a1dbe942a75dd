/*
 * Lists one deposit method's accounts. The details are parsed once from accjson with Gson, using
 * the parser that matches the word paymenttype contains, and each bound row shows the detail at
 * its position. Every copy view holds the value to copy and every deposit button holds the whole
 * method Data in its tag. The fragment, as click listener, reads those tags.
 */
package app.payments.deposit

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S.Data
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeBankData_S
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeCryptoData_S
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeOtherData_S
import com.google.gson.Gson
import views.visibleOrGone

/**
 * The account rows of one deposit method: each shows its details with a copy view for the value to
 * pay to, and the button that starts the deposit. Taps go to the fragment.
 */
class PaymentInfoAdapter(
    private val context: Context,
    private val count: Int,
    private val paymentData: Data,
    private val fragment: DepositPaymentListFragment
) : RecyclerView.Adapter<PaymentInfoAdapter.Holder>() {
    /**
     * A plain holder; the row's views are looked up by id on each bind.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Each row's details and the value its copy view copies; upi and qr methods have none. */
    private val details: List<Pair<String, String?>> = paymentData.paymenttype.orEmpty().let { type ->
        val json = paymentData.accjson
        /**
         * The order of the checks matters. upi and qr are tested first, so a type containing both
         * "upi" and "bank" gets no details. Example: "bank_transfer" parses bank accounts, shown
         * as name, holder, number and ifsc on four lines, with the account number copied. For
         * "other", the same data is both shown and copied.
         */
        when {
            type.contains("upi") || type.contains("qr") -> emptyList()
            type.contains("bank") -> Gson().fromJson(json, DepositTypeBankData_S::class.java).bank.orEmpty()
                .map { "${it.bname}\n${it.acname}\n${it.acno}\n${it.ifsc}" to it.acno }
            type.contains("crypto") -> Gson().fromJson(json, DepositTypeCryptoData_S::class.java).crypto.orEmpty()
                .map { "${it.network}\n${it.address}" to it.address }
            type.contains("other") -> listOfNotNull(Gson().fromJson(json, DepositTypeOtherData_S::class.java).other?.data?.let { it to it })
            else -> emptyList()
        }
    }

    /**
     * The row count comes from the caller and does not depend on the parsed details. Example: a
     * count of 3 with one bank account gives rows 2 and 3 with no info and no copy view, but each
     * still has its deposit button.
     */
    override fun getItemCount() = count

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.row_item_payment_info, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val detail = details.getOrNull(position)
        val info = holder.itemView.findViewById<TextView>(R.id.txtInfo)
        info.text = detail?.first
        info.visibleOrGone(detail != null)
        holder.itemView.findViewById<View>(R.id.copy).apply {
            tag = detail?.second
            // The copy view is visible only when there is a value to copy.
            visibleOrGone(tag != null)
            setOnClickListener(fragment)
        }
        holder.itemView.findViewById<View>(R.id.buttonContainer).apply {
            tag = paymentData
            setOnClickListener(fragment)
        }
    }
}
