package screenshot

import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentTypeData_S
import com.apps.project.ui.base.BaseFragment

class UploadScreenshotDialog(val paymentData: DepositPaymentTypeData_S.Data?, val amount: Int, val typeId: String, val isChecked: Boolean) : BaseFragment()
