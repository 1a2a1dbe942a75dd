package depositpayment

import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentTypeData_S
import com.apps.project.ui.base.BaseFragment

class DepositPaymentFragment(val paymentData: DepositPaymentTypeData_S.Data?, val amount: Int, val typeId: String, val isChecked: Boolean) : BaseFragment()
