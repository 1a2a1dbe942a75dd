package com.apps.project.data.network

object ApiClient {
    enum class Status { LOADING, SUCCESS, ERROR_AGAIN, NETWORK_ERROR, FAILURE, SERVER_ERROR }
}
