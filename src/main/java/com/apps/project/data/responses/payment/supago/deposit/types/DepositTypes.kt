package com.apps.project.data.responses.payment.supago.deposit.types

data class DepositTypeBankData_S(val bank: List<Any>? = null)

data class DepositTypeCryptoData_S(val crypto: List<Any>? = null)

data class DepositTypeOtherData_S(val other: Other? = null) {
    data class Other(val type: String? = null, val data: String? = null)
}
