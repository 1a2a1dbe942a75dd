/*
 * Hand-written bindings for payment dialogs, payment rows and report headers. Each is a PayBinding
 * that looks its views up by id in one inflated root, and every inflate goes through
 * inflateLayout. The applyTo extension colours a root and its texts from the theme.
 * ReportHeaderBinding shares one set of header views among three report dialogs, whose subclasses
 * add renamed setters. RowItemAsSportsDetailBinding instead takes views its caller has already
 * found.
 */
package com.apps.project.databinding

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.data.responses.payment.supago.deposit.DepositTitleData_S
import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import com.google.android.material.tabs.TabLayout

/** A hand-written binding of the payment and report layouts: the root and the views looked up in it. */
abstract class PayBinding<V : View>(private val rootView: V) : ViewBinding {
    override fun getRoot(): V = rootView

    /**
     * Searches the root and its descendants for id and types the result by the caller's target, so
     * a view of another type throws ClassCastException where it is assigned.
     */
    fun <T : View> view(id: Int): T = rootView.findViewById(id)
}

/**
 * Inflates detached and then adds the view itself, so the inflated view is returned even when
 * attach is true; LayoutInflater.inflate would return the parent in that case. The parent still
 * supplies layout params. attach true with a null parent throws at the !!.
 */
fun LayoutInflater.inflateLayout(layout: Int, parent: ViewGroup?, attach: Boolean): View =
    inflate(layout, parent, false).also { if (attach) parent!!.addView(it) }

/** The theme's background colour on the root and its text colour on the texts; a theme without colours changes nothing. */
fun ThemeResponse.applyTo(root: View, vararg texts: TextView) {
    // Color.parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on a
    // non-empty value it cannot parse. An empty value skips only that colour, so a theme with a
    // text colour but no background still colours the texts.
    data.bg_primary.takeIf { it.isNotEmpty() }?.let { root.setBackgroundColor(Color.parseColor(it)) }
    data.text_primary.takeIf { it.isNotEmpty() }?.let { c -> texts.forEach { it.setTextColor(Color.parseColor(c)) } }
}

class DialogDepositPaymentsSupagoBinding(root: View) : PayBinding<View>(root) {
    val viewPager: ViewPager = view(R.id.viewPager)
    val tabLayout: TabLayout = view(R.id.tabLayout)

    /**
     * Only the cancel image gets the listener here.
     */
    fun setClickListener(listener: View.OnClickListener) = view<View>(R.id.im_cancel).setOnClickListener(listener)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogDepositPaymentsSupagoBinding(inflater.inflateLayout(R.layout.dialog_deposit_payments_supago, parent, attach))
    }
}

class DialogWithdrawPaymentsSupagoBinding(root: View) : PayBinding<View>(root) {
    val viewPager: ViewPager = view(R.id.viewPager)
    val tabLayout: TabLayout = view(R.id.tabLayout)

    /**
     * Here the dialog's rl_dialog layout takes the listener, not a cancel image.
     */
    fun setClickListener(listener: View.OnClickListener) = view<View>(R.id.rl_dialog).setOnClickListener(listener)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogWithdrawPaymentsSupagoBinding(inflater.inflateLayout(R.layout.dialog_withdraw_payments_supago, parent, attach))
    }
}

class FragmentPaymentsListSupagoBinding(val recyclerView: RecyclerView) : PayBinding<RecyclerView>(recyclerView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentPaymentsListSupagoBinding(inflater.inflateLayout(R.layout.fragment_payments_list_supago, parent, attach) as RecyclerView)
    }
}

class RowItemDepositPaymentSupagoBinding(root: View) : PayBinding<View>(root) {
    private val txtTitle: TextView = view(R.id.txtTitle)
    val pmIcon: ImageView = view(R.id.pmIcon)
    val txtLimit: TextView = view(R.id.txtLimit)
    val txtRemark: TextView = view(R.id.txtRemark)
    val openChat: TextView = view(R.id.openChat)
    val txtRate: TextView = view(R.id.txtRate)
    /**
     * This is txtRate under another name, not a separate view, so hiding or changing either one
     * changes both.
     */
    val cvCryptoRateCalculationsInfo: View = txtRate
    val cvPaymentInfo: CardView = view(R.id.cvPaymentInfo)
    val payinfocontainer: RecyclerView = view(R.id.payinfocontainer)

    /**
     * A null color leaves the title unchanged; setTextColor behaves the same way.
     */
    fun setBgColor(color: Int?) = color?.let { txtTitle.setBackgroundColor(it) }

    fun setTextColor(color: Int?) = color?.let { txtTitle.setTextColor(it) }

    fun setTitleData(titleData: DepositTitleData_S?) {
        // A null titleData or a null title clears the title text.
        txtTitle.text = titleData?.title
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            RowItemDepositPaymentSupagoBinding(inflater.inflateLayout(R.layout.row_item_deposit_payment_supago, parent, attach))
    }
}

/**
 * Only the inflated root is exposed, so callers look up inner views through view().
 */
class RowItemSelectedManualDepositPaymentListBinding(root: View) : PayBinding<View>(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = RowItemSelectedManualDepositPaymentListBinding(
            inflater.inflateLayout(R.layout.row_item_selected_manual_deposit_payment_list, parent, attach)
        )
    }
}

/** The report headers' one layout: the round, the '#' parts and the ',' parts (the cards). */
abstract class ReportHeaderBinding(root: View) : PayBinding<View>(root) {
    private val txtRound: TextView = view(R.id.txtRound)
    private val txtRemarks: TextView = view(R.id.txtRemarks)
    protected val txtCards: TextView = view(R.id.txtCards)

    /**
     * All three header texts take the text colour, including the cards line that subclasses fill.
     */
    fun setTheme(theme: ThemeResponse) = theme.applyTo(root, txtRound, txtRemarks, txtCards)

    fun setDetailData(detailData: AccountStatementDetailResponse) {
        // t1 defaults to an empty T1, so this reads without a null check, and a null mid clears
        // the round text.
        txtRound.text = detailData.data.t1.mid
    }

    fun setRemarkParts(parts: List<String>) {
        // Each part gets its own line, so ["A", "B"] shows A, a line break, then B; an empty list
        // clears the text.
        txtRemarks.text = parts.joinToString("\n")
    }

    fun setDescriptionParts(parts: List<String>) {
        // Parts go on one line, two spaces apart, so ["K", "Q"] shows as "K  Q".
        txtCards.text = parts.joinToString("  ")
    }
}

class DialogCasinoTeen20bReportHeaderBinding(root: View) : ReportHeaderBinding(root) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogCasinoTeen20bReportHeaderBinding(inflater.inflateLayout(R.layout.dialog_casino_teen20b_report_header, parent, attach))
    }
}

class DialogCasinoTeen9ReportHeaderBinding(root: View) : ReportHeaderBinding(root) {
    /**
     * These three are renamed pass-throughs to the base header setters and add no behaviour.
     */
    fun setThemeData(theme: ThemeResponse) = setTheme(theme)

    fun setHashItems(items: List<String>) = setRemarkParts(items)

    fun setCards(cards: List<String>) = setDescriptionParts(cards)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogCasinoTeen9ReportHeaderBinding(inflater.inflateLayout(R.layout.dialog_casino_teen9_report_header, parent, attach))
    }
}

class DialogCasinoRouletteReportHeaderBinding(root: View) : ReportHeaderBinding(root) {
    /**
     * Replaces the whole cards line with one card and skips the two-space join; null clears it.
     */
    fun setCard(card: String?) {
        txtCards.text = card
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogCasinoRouletteReportHeaderBinding(inflater.inflateLayout(R.layout.dialog_casino_roulette_report_header, parent, attach))
    }
}

/**
 * Built from views its caller already holds, so this binding has no inflate and no id lookup.
 */
class RowItemAsSportsDetailBinding(
    root: LinearLayout,
    val monitorCheckbox: AppCompatCheckBox,
    val a10000Odds: TextView,
    val a20000Odds: TextView,
    val a30000Odds: TextView,
    val a50000Odds: TextView,
    val m100000Odds: TextView,
    val m200000Odds: TextView,
    val outrightWinnerTable: TableLayout,
) : PayBinding<LinearLayout>(root)

class DialogAmountBinding(root: View) : PayBinding<View>(root) {
    val etAmount: EditText = view(R.id.etAmount)
    val btnSubmit: Button = view(R.id.btnSubmit)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogAmountBinding(inflater.inflateLayout(R.layout.dialog_amount, parent, attach))
    }
}

class FragmentDepositPaymentDetailBinding(root: View) : PayBinding<View>(root) {
    val txtAmount: TextView = view(R.id.txtAmount)
    val txtUrl: TextView = view(R.id.txtUrl)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentDepositPaymentDetailBinding(inflater.inflateLayout(R.layout.fragment_deposit_payment_detail, parent, attach))
    }
}

/**
 * As with the payments list, this layout's root must be the RecyclerView itself.
 */
class FragmentReportAccountStatementBinding(val rvStatement: RecyclerView) : PayBinding<RecyclerView>(rvStatement) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = FragmentReportAccountStatementBinding(
            inflater.inflateLayout(R.layout.fragment_report_account_statement, parent, attach) as RecyclerView
        )
    }
}

class DialogAccountStatementCasinoDetailBinding(root: View) : PayBinding<View>(root) {
    val rvBets: RecyclerView = view(R.id.rvBets)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            DialogAccountStatementCasinoDetailBinding(inflater.inflateLayout(R.layout.dialog_account_statement_casino_detail, parent, attach))
    }
}
