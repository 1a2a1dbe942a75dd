/*
 * Shows the deposit amount and the selected type's payment URL, which opens on tap, and places a
 * PaymentContactsFragment built from others in the contacts container.
 */
package app.payments.deposit

import app.ui.openUrl
import com.apps.project.R
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentTypeData_S
import com.apps.project.databinding.FragmentDepositPaymentDetailBinding
import com.apps.project.ui.base.BaseBindingFragment
import payment.PaymentContactsFragment

/** Where to pay the chosen method's amount: its payment link, and the site's contacts. */
class DepositPaymentDetailFragment(
    val paymentsData: DepositPaymentListData_S,
    val typeData: DepositPaymentTypeData_S.Data?,
    val isFront: Boolean,
    val pmUniqueId: String,
    val others: String?,
    val amount: Int
) : BaseBindingFragment<FragmentDepositPaymentDetailBinding>() {
    override fun getBindingInflater() = FragmentDepositPaymentDetailBinding.Companion::inflate

    override fun initUI() {
        binding.txtAmount.text = "Amount: $amount"
        binding.txtUrl.text = typeData?.url
        // When typeData or its url is null, the tap does nothing.
        binding.txtUrl.setOnClickListener { typeData?.url?.let { requireContext().openUrl(it) } }
        // A null others becomes an empty string. replace keeps a repeated initUI from stacking
        // contact fragments.
        childFragmentManager.beginTransaction().replace(R.id.contacts, PaymentContactsFragment(others.orEmpty())).commit()
    }
}
