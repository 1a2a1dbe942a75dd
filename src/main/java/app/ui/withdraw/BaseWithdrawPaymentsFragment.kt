/*
 * Base for fragments that show the withdraw-payments layout through view binding.
 */
package app.ui.withdraw

import com.apps.project.databinding.DialogWithdrawPaymentsSupagoBinding
import com.apps.project.ui.base.BaseBindingFragment2

abstract class BaseWithdrawPaymentsFragment : BaseBindingFragment2<DialogWithdrawPaymentsSupagoBinding>()
