package com.apps.project.data.responses.slot

data class SlotTabResponse(val status: Int = 0, val msg: String = "", val data: List<Data> = emptyList()) {
    data class Data(val pname: String = "")
}

data class SlotSubTabResponse(val status: Int = 0)

class SlotListResponse {
    data class Data(val type: String = "", val gmid: String = "")
}

class SlotUrlResponse
