/*
 * Current bets: a list, empty by default, of rows whose fields default to empty strings and 0.0.
 */
package com.apps.project.data.responses.reports.current_bets

data class CurrentBetsResponse(val data: List<Data> = emptyList()) {
    data class Data(
        val etype: String = "",
        val ename: String = "",
        val mname: String = "",
        val urate: Double = 0.0,
        val amt: Double = 0.0,
        val pdt: String = "",
    )
}
