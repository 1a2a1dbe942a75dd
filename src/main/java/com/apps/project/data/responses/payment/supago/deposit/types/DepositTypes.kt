/*
 * Deposit account details by type: bank accounts, crypto network and address pairs, and one other
 * entry. Every field defaults to null, so a reply without a section gives null, not an empty list.
 */
package com.apps.project.data.responses.payment.supago.deposit.types

data class DepositTypeBankData_S(val bank: List<Bank>? = null) {
    data class Bank(val bname: String? = null, val acname: String? = null, val acno: String? = null, val ifsc: String? = null)
}

data class DepositTypeCryptoData_S(val crypto: List<Crypto>? = null) {
    data class Crypto(val network: String? = null, val address: String? = null)
}

data class DepositTypeOtherData_S(val other: Other? = null) {
    data class Other(val type: String? = null, val data: String? = null)
}
