/*
 * Account statement shapes: statement rows, a round's detail with its bet rows, and per-runner
 * amounts. The detail's data and t1 default to empty objects, so ReportHeaderBinding reads
 * data.t1.mid with no null check. Every leaf field is nullable.
 */
package com.apps.project.data.responses.reports.account_statement

data class AccountStatementDetailResponse(val data: Data = Data()) {
    data class Data(val t1: T1 = T1(), val t2: List<T2>? = null)
    data class T1(val card: String? = null, val rdesc: String? = null, val mid: String? = null)
    data class T2(val nat: String? = null, val btype: String? = null, val rate: Double? = null, val amt: Double? = null, val pnl: Double? = null, val date: String? = null)
}

class ASDabbaDetailResponse
data class ASTPRunnerDetailResponse(val data: List<Data>? = null) {
    data class Data(val runner: String? = null, val amount: Double? = null, val pnl: Double? = null)
}
data class AccountStatementResponse(val data: List<Data>? = null) {
    data class Data(val date: String? = null, val remark: String? = null, val amount: Double? = null, val pts: Double? = null, val gtype: String? = null, val mid: String? = null,
        val ctype: String? = null, val gmid: Long? = null)
}
