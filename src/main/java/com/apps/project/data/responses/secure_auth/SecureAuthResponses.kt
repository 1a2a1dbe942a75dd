/*
 * Auth replies: a status code, a message and, for AuthResponse, nullable data.
 */
package com.apps.project.data.responses.secure_auth

data class AuthResponse(val status: Int = 0, val msg: String = "", val data: String? = null)

data class DisableTelegramResponse(val status: Int = 0, val msg: String = "")
