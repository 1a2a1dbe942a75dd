/*
 * Deposit replies and a contact entry. Every payment field is nullable with a null default, so
 * readers must handle null on each one. The list and status wrappers default to empty and zero.
 */
package com.apps.project.data.responses.payment.supago.deposit

/**
 * UNKNOWN is declared first, so it has ordinal 0, and reordering the constants changes every
 * ordinal.
 */
enum class ContactType { UNKNOWN, WHATSAPP, TELEGRAM, VIBER, INSTAGRAM, SIGNAL }

/**
 * Both fields are required, because ContactItem has no defaults, unlike the reply classes.
 */
data class ContactItem(val type: ContactType, val text: String)

data class DepositPaymentListData_S(val data: List<Data> = emptyList(), val amount: Int? = null, val others: String? = null) {
    data class Data(
        var amount: Int? = null,
        val paymenttype: String? = null,
        val mainjson: String? = null,
        val accjson: String? = null,
        val ptype: Int? = null,
        val cryptorate: Double? = null,
        val minval: Int? = null,
        val maxval: Int? = null,
        val pmticon: String? = null,
        val pmuniqueid: String? = null,
        val isfront: Int? = null,
    )
}

data class DepositTitleData_S(val title: String? = null, val remark: String? = null)

data class DepositPaymentTypeData_S(val status: Int = 0, val data: Data? = null) {
    data class Data(val puid: String = "", val url: String? = null)
}

data class DepositStatementData_S(val status: Int = 0, val data: List<Any>? = null)

data class DepositOCRData(val status: Int = 0, val msg: String? = null)
