/*
 * Adapts DialogDepositPaymentsSupagoBinding.inflate to the three-argument inflate function type.
 * DepositPaymentsFragment returns the shared INFLATER instance from getBindingInflater.
 */
package app.deposit

import android.view.LayoutInflater
import android.view.ViewGroup
import com.apps.project.databinding.DialogDepositPaymentsSupagoBinding

class DepositTabsBindingInflater :(LayoutInflater, ViewGroup?, Boolean) -> DialogDepositPaymentsSupagoBinding {
    companion object{
        val INFLATER=DepositTabsBindingInflater()
    }
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): DialogDepositPaymentsSupagoBinding {
        return DialogDepositPaymentsSupagoBinding.inflate(inflater,container,attachToRoot)
    }
}
