/*
 * Casino result rows with nullable fields, and a field-less types class.
 */
package com.apps.project.data.responses.reports.casino_results

data class CasinoResultsListResponse(val data: List<Data>? = null) {
    data class Data(val mid: String? = null, val result: String? = null)
}
class CasinoResultsTypesResponse
