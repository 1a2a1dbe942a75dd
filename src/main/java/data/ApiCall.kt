package data

import network.safeApiCall

object ApiCall {
    suspend fun <T> execute(call: suspend () -> T) = safeApiCall(call)
}
