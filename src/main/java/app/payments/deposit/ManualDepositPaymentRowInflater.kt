/*
 * Wraps the selected manual deposit row binding's inflate as a function value, so it can be passed
 * wherever a three-argument inflater function of this binding type is expected.
 */
package app.payments.deposit

import android.view.LayoutInflater
import android.view.ViewGroup

import com.apps.project.databinding.RowItemSelectedManualDepositPaymentListBinding

object ManualDepositPaymentRowInflater : (LayoutInflater, ViewGroup?, Boolean) -> RowItemSelectedManualDepositPaymentListBinding {
    override fun invoke(
        inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean
    ): RowItemSelectedManualDepositPaymentListBinding {
        return RowItemSelectedManualDepositPaymentListBinding.inflate(inflater, container, attachToRoot)
    }
}
