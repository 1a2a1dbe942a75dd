/*
 * Serves one DepositPaymentListFragment per payment type, with pages and titles taken in order
 * from titles. Each page gets the full response plus that type's payment list. Only the visible
 * page is resumed.
 */
package app.deposit

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.payments.deposit.DepositPaymentListFragment
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S

class PaymentsPagerAdapter(fragmentManager: FragmentManager,
                           private val titles: ArrayList<String>,
                           private val paymentsByType: Map<String, List<DepositPaymentListData_S.Data>>,
                           private val data: DepositPaymentListData_S) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = titles.size

    override fun getPageTitle(position: Int): CharSequence = titles[position]

    override fun getItem(position: Int): Fragment {
        val paymentName = titles[position]
        // This is null when a title is not a key in paymentsByType; DepositPaymentsFragment builds
        // titles from those keys, so its titles always match.
        val payments = paymentsByType[paymentName]
        return DepositPaymentListFragment(data, payments)
    }
}
