/*
 * Two field-less classes whose instances carry no data, only their type.
 */
package com.apps.project.data.responses.bonus

class CouponListResponse
class DepositListResponse
