/*
 * Wraps the payments list binding's inflate as a function value, which DepositPaymentListFragment
 * returns from getBindingInflater so its base class can inflate the layout.
 */
package app.payments.deposit

import android.view.LayoutInflater
import android.view.ViewGroup

import com.apps.project.databinding.FragmentPaymentsListSupagoBinding

object PaymentsListBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentPaymentsListSupagoBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): FragmentPaymentsListSupagoBinding {
        return FragmentPaymentsListSupagoBinding.inflate(inflater, container, attachToRoot)
    }
}
