/*
 * Three field-less classes whose instances carry no data, only their type.
 */
package com.apps.project.data.responses.payment.old.withdraw

class WithdrawListResponse
class WithdrawMethodsResponse
class WithdrawPaymentTypesResponse
