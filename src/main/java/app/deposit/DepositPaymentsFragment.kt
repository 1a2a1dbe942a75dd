/*
 * Shows deposit payment methods in a bottom sheet, with one tab per payment type. initUI places a
 * contacts fragment, groups data.data by paymenttype and builds PaymentsPagerAdapter from those
 * groups. It then links the tabs to the pager and replaces each tab with an icon-and-title view,
 * styled through updateTabStyle both at first and on every selection change. onStart expands the
 * sheet to 80% of the screen height. The cancel button opens a DepositDialog and then dismisses
 * this sheet.
 */
package app.deposit

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.databinding.DialogDepositPaymentsSupagoBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import dialogs.DepositDialog
import java.util.Locale
import ui.toGradientEndColor

class DepositPaymentsFragment(private val data: DepositPaymentListData_S) : BaseBindingFragment<DialogDepositPaymentsSupagoBinding>(),View.OnClickListener {
    /**
     * A LinkedHashMap keeps first-seen order, so the tab order follows the data; for example,
     * types upi, bank, upi give tabs UPI then BANK.
     */
    private val paymentsByType= LinkedHashMap<String, ArrayList<DepositPaymentListData_S.Data>>()
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogDepositPaymentsSupagoBinding {
        return DepositTabsBindingInflater.INFLATER
    }


    override fun initUI() {
        binding.setClickListener(this)
        childFragmentManager.beginTransaction().replace(R.id.contacts, deposit.DepositContactsFragment(data.others.orEmpty())).commit()
        // Group payments by payment type
        data.data.forEach { payment ->
            payment.amount=data.amount
            // Before grouping, each payment is given the top-level amount. A type seen for the
            // first time gets a new list. paymenttype must be non-null at that first insertion, or
            // !! throws.
            if (!paymentsByType.containsKey(payment.paymenttype)) {
                paymentsByType[payment.paymenttype!!] = ArrayList()
            }
            paymentsByType[payment.paymenttype]?.add(payment)
        }
        // Extract distinct payment types
        val paymentTypes = ArrayList(paymentsByType.keys)
        // Setup ViewPager
        val adapter = PaymentsPagerAdapter(childFragmentManager, paymentTypes, paymentsByType,data)
        // Page i of the adapter is built from paymentTypes[i], so tab and page indices line up.
        binding.viewPager.adapter = adapter
        binding.viewPager.isNestedScrollingEnabled=true
        // Connect ViewPager with TabLayout
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        val count = paymentTypes.size
        // Add custom views to each tab
        for (i in 0 until count) {
            val tabTitle = paymentTypes[i]
            val tab = binding.tabLayout.getTabAt(i)
            if (tab != null) {
                // Inflate custom view
                val customView = LayoutInflater.from(requireContext()).inflate(R.layout.item_tab, null)

                // Find views in custom layout
                val icon = customView.findViewById<ImageView>(R.id.tab_icon)
                val title = customView.findViewById<TextView>(R.id.tab_title)

                // Set icon based on payment type
                val iconRes = when (tabTitle.lowercase(Locale.getDefault())) {
                    "bank" -> R.drawable.ic_bank
                    "upi" -> R.drawable.ic_upi
                    "qrpay", "qr" -> R.drawable.ic_qr
                    "crypto" -> R.drawable.ic_btc
                    else -> R.drawable.ic_wallet
                }
                // Type names match case-insensitively; "qrpay" and "qr" share an icon, and any
                // unlisted type falls back to the wallet icon.
                icon?.setImageResource(iconRes)

                // Set text
                title?.text = tabTitle.uppercase(Locale.getDefault())

                // The custom view replaces the tab's default text and is what updateTabStyle later
                // restyles.
                tab.customView=customView
            }
                // This runs on every loop pass with the same color, so with zero payment types the
                // indicator color is never set.
                binding.tabLayout.setSelectedTabIndicatorColor(  Color.parseColor(getThemeData().data.bg_primary))
        }
        // The listener only fires on later changes, which is why the loop below styles the
        // starting state.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabStyle(tab, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                updateTabStyle(tab, false)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Applies the selected style to the tab that is initially selected and the unselected
        // style to the others.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.let {
                updateTabStyle(it, i == binding.tabLayout.selectedTabPosition)
            }
        }
    }
    private fun updateTabStyle(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view are left unstyled.
        val customView = tab.customView ?: return
        customView.isSelected = isSelected
        if (isSelected) {
            val primaryColor = Color.parseColor(getThemeData().data.bg_primary)
            // The gradient runs left to right, from the theme's primary color to
            // toGradientEndColor of that same color.
            val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(primaryColor, primaryColor.toGradientEndColor()))
            gradient.cornerRadius=30f
            gradient.gradientType=GradientDrawable.LINEAR_GRADIENT
            gradient.setDither(true)
            customView.background = gradient
        }else{
            customView.setBackgroundResource(R.drawable.tab_unselected)
        }

    }




    override fun onClick(v: View?) {
when(v?.id){
    R.id.im_cancel->{
        // The replacement dialog is shown before this one is dismissed.
        DepositDialog().show(requireActivity().supportFragmentManager,"Dialog")
        dismiss()
    }
}
    }

    override fun onStart() {
        super.onStart()
        // This requires the fragment to be shown as a BottomSheetDialog; any other dialog type
        // throws ClassCastException here.
        val sheetDialog = dialog as BottomSheetDialog

        val bottomSheetInternal = sheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheetInternal)

        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.skipCollapsed=true
        // With skipCollapsed, a hideable sheet goes from expanded straight to hidden. The height
        // below truncates, so a 1999 px screen gives 1599.2, stored as 1599.
        behavior.isHideable = true
        // Sheet takes 80% of the screen height
        bottomSheetInternal.layoutParams.height=(resources.displayMetrics.heightPixels * 0.8).toInt()
    }
}
