/*
 * Withdraw statement reply whose t1 rows are untyped, so they need a cast.
 */
package com.apps.project.data.responses.reports.withdraw

data class WithdrawStatementResponse(val status: Int = 0, val data: Data = Data()) {
    data class Data(val t1: List<Any> = emptyList())
}
