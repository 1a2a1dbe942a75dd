/*
 * Shows one card per deposit payment method in a RecyclerView, filling each card from Gson-parsed
 * JSON strings held on the row: the title, the limits, the icon and a nested list of account
 * entries. Each bind first clears the crypto-rate card, the chat text and the limit text, because
 * recycled views keep values from an earlier row. The payment type string decides how many account
 * entries the nested PaymentInfoAdapter shows and which card colour is used. Taps on the chat and
 * remark views go to the owning fragment, which reads the row or the remark back from the view's
 * tag.
 */
package app.payments.deposit

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S.Data
import com.apps.project.data.responses.payment.supago.deposit.DepositTitleData_S
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeBankData_S
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeCryptoData_S
import com.apps.project.data.responses.payment.supago.deposit.types.DepositTypeOtherData_S
import com.bumptech.glide.Glide
import com.google.gson.Gson

import java.text.MessageFormat

import views.visibleOrGone

class DepositPaymentAdapter(
    private val context: Context,
    private val theme: ThemeResponse?,
    private val payments: List<Data>?,
    private val fragment: DepositPaymentListFragment
) : RecyclerView.Adapter<DepositPaymentViewHolder>() {

    /**
     * A null list counts as empty, so no row is bound and the payments!! in onBindViewHolder is
     * never reached.
     */
    override fun getItemCount(): Int = payments?.size ?: 0

    /**
     * The position serves as the id, so ids follow list order rather than which payment sits in a
     * row.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DepositPaymentViewHolder {
        val binding =
            DepositPaymentRowInflater(LayoutInflater.from(parent.context), parent, false)
        // onBindViewHolder reads holder.binding, so it must be set here before the holder is
        // returned.
        return DepositPaymentViewHolder(binding.root).apply { this.binding = binding }
    }

    override fun onBindViewHolder(holder: DepositPaymentViewHolder, position: Int) {
        val b = holder.binding
        // Color.parseColor throws IllegalArgumentException on a badly formed colour string, while
        // a missing theme value passes null through.
        b.setBgColor(theme?.data?.bg_primary?.let { Color.parseColor(it) })
        b.setTextColor(theme?.data?.text_primary?.let { Color.parseColor(it) })

        // This reads holder.layoutPosition rather than the position argument.
        val paymentData = payments!![holder.layoutPosition]
        // The title data is kept because its remark is later stored on txtRemark.
        val pd = Gson().fromJson(paymentData.mainjson, DepositTitleData_S::class.java)
        b.setTitleData(pd)

        // If no branch below matches, payLen stays 0 and the nested list gets no entries.
        var payLen: Int = 0
        b.cvCryptoRateCalculationsInfo.visibleOrGone(false)
        b.openChat.text = ""
        b.txtLimit.text = ""

        // Branches test containment in order, so "qrpay" takes the qr branch, and a type holding
        // several keywords takes the first one that matches.
        when {
            paymentData.paymenttype!!.contains("upi") -> {
                payLen = 1
            }
            paymentData.paymenttype!!.contains("qr") -> {
                payLen = 1
            }
            paymentData.paymenttype!!.contains("bank") -> {
                payLen = Gson().fromJson(
                    paymentData.accjson, DepositTypeBankData_S::class.java
                ).bank?.size ?: 0
            }
            paymentData.paymenttype!!.contains("crypto") -> {
                payLen = Gson().fromJson(
                    paymentData.accjson, DepositTypeCryptoData_S::class.java
                ).crypto?.size ?: 0

                // Only ptype 2 shows the conversion card. With amount 1000 and rate 80, the first
                // figure is 1000 / 80 = 12.50.
                if (paymentData.ptype != 2) {
                    b.cvCryptoRateCalculationsInfo.visibleOrGone(false)
                }else{
                    b.txtRate.text = String.format(
                        "%.2f X %s = %s",
                        paymentData.amount!!.toDouble() / paymentData.cryptorate!!, paymentData.cryptorate, paymentData.amount!!.toDouble()
                    )
                    b.cvCryptoRateCalculationsInfo.visibleOrGone(true)
                }

            }
            paymentData.paymenttype!!.contains("other") -> {
                val otr = Gson().fromJson(
                    paymentData.accjson, DepositTypeOtherData_S::class.java
                )

                // Any other "other" type leaves the chat text empty, as cleared above.
                if (otr.other?.type == "whatsapp" || otr.other?.type == "telegram") {
                    b.openChat.text = otr.other?.type ?: ""
                }

                payLen = 1
            }
        }


        // This check is an exact, case-insensitive match, unlike the contains tests above, so a
        // type such as "bank_x" uses the bank count but gets the lighter colour.
        if (paymentData.paymenttype.equals("bank", true)) {
            b.cvPaymentInfo.setCardBackgroundColor(context.getColor(R.color.orange_100))
        } else {
            b.cvPaymentInfo.setCardBackgroundColor(context.getColor(R.color.orange_50))
        }

        // The limit shows when either bound is non-zero. For example, min 100 and max 0 shows
        // "Limit: 100 - 0".
        if (paymentData.minval != 0 || paymentData.maxval != 0) {
            b.txtLimit.text = MessageFormat.format(
                "Limit: {0} - {1}", paymentData.minval, paymentData.maxval
            )
        }


        // The fallback icon also needs an exact type match, so types that only contain a keyword
        // get the link icon.
        if (paymentData.pmticon!!.isEmpty()) {
            b.pmIcon.setImageResource(
                when (paymentData.paymenttype!!) {
                    "upi" -> R.drawable.icon_upi
                    "crypto" -> R.drawable.icon_binance
                    "qr" -> R.drawable.icon_qrcode
                    "qrpay" -> R.drawable.icon_qrcode
                    "bank" -> R.drawable.icon_bank
                    else -> R.drawable.icon_link
                }
            )
        } else {
            Glide.with(context).load(paymentData.pmticon).into(b.pmIcon)
        }

        // The fragment's click handler reads the row back from this tag.
        b.openChat.tag = paymentData
        b.openChat.setOnClickListener(fragment)

        // The fragment casts this tag to String to show the remark anchored to the tapped view.
        b.txtRemark.tag = pd.remark
        b.txtRemark.setOnClickListener(fragment)

        // The nested list appears only when account JSON exists, even when payLen was computed as
        // 1 without parsing it.
        if (!paymentData.accjson.isNullOrEmpty()) {
            b.payinfocontainer.adapter =
                PaymentInfoAdapter(context, payLen, paymentData, fragment)
            b.payinfocontainer.layoutManager = LinearLayoutManager(context)
            b.cvPaymentInfo.visibleOrGone(true)
        } else {
            b.cvPaymentInfo.visibleOrGone(false)
        }

    }

}
