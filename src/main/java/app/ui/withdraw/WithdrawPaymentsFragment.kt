/*
 * Shows withdraw payment methods as tabs over a pager, with one tab per distinct pname. initUI
 * groups the list entries by pname, builds the pager adapter from that grouping, links the tab
 * layout and gives each tab a custom icon and label. Selected tabs are then styled with a theme
 * gradient. A click on rl_dialog opens WithdrawPaymentsDialog and dismisses this one.
 */
package app.ui.withdraw

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.graphics.adjustColor
import app.ui.withdrawdialog.WithdrawPaymentsDialog
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s
import com.apps.project.databinding.DialogWithdrawPaymentsSupagoBinding
import com.google.android.material.tabs.TabLayout
import java.util.Locale

class WithdrawPaymentsFragment(private val data: WithdrawPaymentListData_s): BaseWithdrawPaymentsFragment(),
    View.OnClickListener {
    /**
     * Keys keep first-seen pname order, which fixes the tab order. For example, pnames upi, bank,
     * upi give two tabs, upi then bank, and the upi list holds two entries.
     */
    private val paymentsByPName = LinkedHashMap<String, ArrayList<WithdrawPaymentListData_s.Data.T1>?>()

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawPaymentsSupagoBinding
        get() = WithdrawPaymentsInflater
    
    override fun initUI() {
        binding.setClickListener(this)
        // data.data and t1 are asserted non-null, as is each entry's pname when it is first seen;
        // a null there throws.
        data.data!!.t1!!.forEach {
            val pName = it.pname
            // Every entry is stamped with the top-level amount before grouping, which changes the
            // response entries in place.
            it.amount = data.data?.amount
            if (!paymentsByPName.containsKey(pName)) {
                paymentsByPName[pName!!] = ArrayList()
            }
            paymentsByPName[pName]?.add(it)
        }

        val paymentNames = ArrayList(paymentsByPName.keys)

        binding.viewPager.adapter = WithdrawPaymentsPagerAdapter(
            childFragmentManager,
            paymentNames,
            paymentsByPName,
            data
        )


        // Must follow setting the adapter, because setupWithViewPager builds the tabs from the
        // adapter's page titles; getTabAt below relies on those tabs existing.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        for (j in paymentNames.indices) {
            val payment = paymentNames[j]

            binding.tabLayout.getTabAt(j)?.let { tab ->
                val customView =
                    LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null)
                val icon = customView.findViewById<ImageView>(R.id.icon)
                val text = customView.findViewById<TextView>(R.id.text)

                // The icon is chosen by lowercased name: qr and qrpay share an icon, and unknown
                // names fall back to the deposit icon.
                icon?.setImageResource(
                    when (payment.lowercase(Locale.getDefault())) {
                        "crypto" -> R.drawable.btc
                        "qr" -> R.drawable.qricon
                        "qrpay" -> R.drawable.qricon
                        "upi" -> R.drawable.upi
                        "bank" -> R.drawable.bank
                        else -> R.drawable.ic_deposit
                    }
                )

                text?.text = payment.uppercase(Locale.getDefault())

                tab.customView = customView
            }

            // Runs once per tab with the same color each time; parseColor throws if bg_primary is
            // malformed.
            binding.tabLayout.setSelectedTabIndicatorColor(
                Color.parseColor(
                    themeData.data.bg_primary
                )
            )
        }

        // The listener restyles only on later changes; the loop below styles the initial state,
        // because adding a listener does not fire for the current selection.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })


        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let { updateTabStyle(it, i == binding.tabLayout.selectedTabPosition) }
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.rl_dialog) {
                WithdrawPaymentsDialog().show(requireActivity().supportFragmentManager, "Dialog")
                dismiss()
            }
        }
    }

    /**
     * Selected tabs get a left-to-right gradient from bg_primary to adjustColor of it, with a 30px
     * corner radius. Unselected tabs go back to the custom_tab drawable. The view's selected flag
     * is also set for any selector-based child styling.
     */
    fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        tab.customView?.apply {
            this.isSelected = isSelected
            if (isSelected) {
                val color = Color.parseColor(themeData.data.bg_primary)
                val gradient = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(
                        color,
                        adjustColor(color)
                    )
                ).apply {
                    cornerRadius = 30f
                    gradientType = GradientDrawable.LINEAR_GRADIENT
                    setDither(true)
                }
                background = gradient
            } else {
                setBackgroundResource(R.drawable.custom_tab)
            }
        }
    }
}
