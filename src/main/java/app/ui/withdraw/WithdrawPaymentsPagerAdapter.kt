/*
 * Pager adapter that gives each payment name its own WithdrawPaymentsPageFragment, passing that
 * name's grouped entries along with the full response. Page count and titles come from
 * paymentNames, so the page order follows that list.
 */
package app.ui.withdraw

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.ui.withdrawpage.WithdrawPaymentsPageFragment
import com.apps.project.data.responses.payment.supago.withdraw.WithdrawPaymentListData_s

class WithdrawPaymentsPagerAdapter(
    fragmentManager: FragmentManager?,
    private val paymentNames: ArrayList<String>,
    paymentsByPName: LinkedHashMap<String, ArrayList<WithdrawPaymentListData_s.Data.T1>?>,
    private val data: WithdrawPaymentListData_s
):  FragmentStatePagerAdapter(fragmentManager!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * A read-only view of the same map the caller built, so later changes to that map show here; a
     * name missing from it gives null payments in getItem.
     */
    private val paymentsByPName: Map<String, List<WithdrawPaymentListData_s.Data.T1>?> = paymentsByPName

    override fun getCount(): Int = paymentNames.size

    override fun getPageTitle(position: Int): CharSequence = paymentNames[position]

    override fun getItem(position: Int): Fragment {
        val paymentName = paymentNames[position]
        val payments = paymentsByPName[paymentName]
        return WithdrawPaymentsPageFragment(data, payments)
    }
}
