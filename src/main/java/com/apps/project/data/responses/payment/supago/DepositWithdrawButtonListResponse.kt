/*
 * A field-less class whose instance carries no data, only its type.
 */
package com.apps.project.data.responses.payment.supago

class DepositWithdrawButtonListResponse
