/*
 * Sends the two-factor requests through two helpers. request(kind) runs a SecureAuthRequest for
 * actions with no input, using kinds 0, 1, 2 and 4. call(kind, params) wraps a SecureAuthCall in
 * safeApiCall and hands it to authHelper with _authResponse as the target, using kinds 3, 5, 7 and
 * 8. The kind numbers pick the endpoint, so they must stay distinct across both helpers. authOn
 * and saveAuthToken instead go through SuspendTaskLambda and SuspendTask with code 0.
 */
package com.apps.project.ui.main.menu.reports.secure_auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.SecureAuthRequest
import app.flow.SuspendTask
import app.flow.SuspendTaskLambda
import app.secureauth.SecureAuthCall
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.ApiResponse
import network.safeApiCall
import repositories.BaseRepository

/** Two-factor requests; every answer goes to authResponse, except disableTelegramAuth's (disableTelegramResponse). */
@HiltViewModel
class SecureAuthViewModel @Inject constructor(val repository: BaseRepository) : BaseViewModel(repository) {
    /**
     * The mutable LiveData are public so code outside the model can post to them. authResponse and
     * disableTelegramResponse are the read-only views of the same objects.
     */
    val _authResponse = MutableLiveData<ApiResponse>()
    val authResponse: LiveData<ApiResponse> get() = _authResponse
    val _disableTelegramResponse = MutableLiveData<ApiResponse>()
    val disableTelegramResponse: LiveData<ApiResponse> get() = _disableTelegramResponse

    fun checkAuthStatus() = request(0)

    fun disableTelegramAuth() = request(1)

    fun generateTelegramOtp() = request(2)

    fun telegramAuthOn() = request(4)

    fun authOn(upass: String) = viewModelScope.launch { SuspendTaskLambda(this@SecureAuthViewModel, upass, 0)(this) }

    /**
     * Each call starts its own coroutine in viewModelScope, which is cancelled when the model is
     * cleared.
     */
    private fun request(kind: Int) = viewModelScope.launch { SecureAuthRequest(this@SecureAuthViewModel, kind).run() }

    /**
     * The code goes in the body under the key "code" as an Int: verifyLoginCode(123456) sends
     * {"code": 123456}. The caller must parse the typed digits first.
     */
    fun verifyLoginCode(code: Int) = call(3, hashMapOf("code" to code))

    fun verifyLoginTelegramCode(code: Int) = call(5, hashMapOf("code" to code))

    fun mobileAuthOff(code: Int) = call(7, hashMapOf("code" to code))

    fun telegramAuthOff(code: Int) = call(8, hashMapOf("code" to code))

    /**
     * authHelper, from BaseViewModel, receives the target LiveData and a block that yields the
     * wrapped call's result.
     */
    private fun call(kind: Int, params: HashMap<String, Any>) = viewModelScope.launch {
        authHelper(_authResponse) { safeApiCall(SecureAuthCall(repository, params, null, kind)) }
    }

    /**
     * A null token does nothing. Otherwise SuspendTask runs with code 0 and a null scope.
     */
    suspend fun saveAuthToken(token: String?) {
        if (token != null) SuspendTask(this, token, 0)(null)
    }
}
