/*
 * Activity log rows with all fields nullable, and a field-less IP detail class.
 */
package com.apps.project.data.responses.reports.activity_logs

class ActivityLogsIPDetailResponse
data class ActivityLogsResponse(val data: List<Data>? = null) {
    data class Data(val date: String? = null, val ip: String? = null, val bdetail: String? = null, val type: String? = null)
}
