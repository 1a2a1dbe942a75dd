package screenshot

import com.apps.project.data.responses.payment.supago.deposit.DepositPaymentListData_S
import com.apps.project.ui.base.BaseFragment

class UploadScreenshotDialog(val paymentData: DepositPaymentListData_S, val amount: Int, val typeId: String, val isChecked: Boolean) : BaseFragment()
