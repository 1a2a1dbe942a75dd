/*
 * Withdraw replies: an all-nullable account list whose T1.amount is var, plus two field-less
 * classes.
 */
package com.apps.project.data.responses.payment.supago.withdraw

data class WithdrawPaymentListData_s(val data: Data? = null) {
    data class Data(val t1: List<T1>? = null, val amount: Int? = null) {
        data class T1(val pname: String? = null, var amount: Int? = null, val acname: String? = null, val acno: String? = null)
    }
}

class DeleteWithdrawPaymentData_s
class WithdrawStatementData_s
