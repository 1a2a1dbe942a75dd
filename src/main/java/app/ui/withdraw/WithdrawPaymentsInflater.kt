/*
 * Singleton function object that inflates the withdraw payments dialog binding, returned by
 * WithdrawPaymentsFragment's bindingInflater getter on every access.
 */
package app.ui.withdraw

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.DialogWithdrawPaymentsSupagoBinding

object WithdrawPaymentsInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogWithdrawPaymentsSupagoBinding {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToParent: Boolean
    ) = DialogWithdrawPaymentsSupagoBinding.inflate(inflater, container, attachToParent)
}
