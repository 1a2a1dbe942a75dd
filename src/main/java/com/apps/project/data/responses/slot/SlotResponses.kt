/*
 * Slot replies for the tab, sub-tab and game lists, and for a game's page. Each list defaults to
 * empty and each field to zero or an empty string, so all four classes can be built with no
 * arguments.
 */
package com.apps.project.data.responses.slot

data class SlotTabResponse(val status: Int = 0, val msg: String = "", val data: List<Data> = emptyList()) {
    data class Data(val pid: Int = 0, val pname: String = "")
}

data class SlotSubTabResponse(val status: Int = 0, val data: List<Data> = emptyList()) {
    data class Data(val cid: Int = 0, val cname: String = "")
}

data class SlotListResponse(val status: Int = 0, val data: List<Data> = emptyList()) {
    data class Data(val type: String = "", val gmid: String = "", val gname: String = "")
}

/** data: the game's page (HTML). */
data class SlotUrlResponse(val status: Int = 0, val msg: String = "", val data: String = "")
