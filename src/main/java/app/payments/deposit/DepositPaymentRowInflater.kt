/*
 * Wraps the deposit row binding's inflate as a function value, which DepositPaymentAdapter calls
 * with attachToRoot false so the RecyclerView attaches each row itself.
 */
package app.payments.deposit

import android.view.LayoutInflater
import android.view.ViewGroup

import com.apps.project.databinding.RowItemDepositPaymentSupagoBinding

object DepositPaymentRowInflater : (LayoutInflater, ViewGroup?, Boolean) -> RowItemDepositPaymentSupagoBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): RowItemDepositPaymentSupagoBinding {
        return RowItemDepositPaymentSupagoBinding.inflate(inflater, container, attachToRoot)
    }
}
