/*
 * Holds authentication state for the onboarding screens. Each public action starts a coroutine in
 * viewModelScope that calls the repository or a helper and posts the result into its own
 * MutableLiveData, which screens observe through read-only getters. The save methods are suspend
 * functions that write session data to preferences, so they must be called from a coroutine, as
 * LandingActivity does after a successful login. Currency and country code are read back from
 * preferences as LiveData.
 */
package com.apps.project.ui.onboarding.auth

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.coroutines.changePasswordAction
import app.flow.SuspendTask
import app.flow.SuspendTaskLambda
import app.login.CurrencyLoaderCoroutine
import com.apps.project.data.responses.LoginResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.ApiResponse
import network.Resource
import preferences.AppPreferences
import repositories.AuthRepository

/**
 * The suppression covers the casts in changePasswordResponse and loginResponse, which present
 * ApiResponse LiveData as Resource<LoginResponse> without checking the element type at runtime.
 */
@Suppress("UNCHECKED_CAST")
@HiltViewModel
class AuthViewModel @Inject constructor(
    val repository: AuthRepository,
    private val appPreferences: AppPreferences,
) : BaseViewModel(repository) {
    /**
     * These four and _changePasswordResponse are public and mutable, so code outside the class can
     * post to them directly; the private ones change only through this class's methods.
     */
    val _loginResponse = MutableLiveData<ApiResponse>()
    val _captchaResponse = MutableLiveData<ApiResponse>()
    val _currencyFlagResponse = MutableLiveData<ApiResponse>()
    val _currencyListResponse = MutableLiveData<ApiResponse>()
    private val _phoneNumberExistResponse = MutableLiveData<ApiResponse>()
    private val _sendOtpForVerificationResponse = MutableLiveData<ApiResponse>()
    private val _verifyPhoneNumberResponse = MutableLiveData<ApiResponse>()
    private val _registerResponse = MutableLiveData<ApiResponse>()
    val _changePasswordResponse = MutableLiveData<ApiResponse>()

    val changePasswordResponse get() = _changePasswordResponse as LiveData<Resource<LoginResponse>>
    val loginResponse get() = _loginResponse as LiveData<Resource<LoginResponse>>
    val captchaResponse: LiveData<ApiResponse> get() = _captchaResponse
    val currencyFlagResponse: LiveData<ApiResponse> get() = _currencyFlagResponse
    val currencyListResponse: LiveData<ApiResponse> get() = _currencyListResponse
    val phoneNumberExistResponse: LiveData<ApiResponse> get() = _phoneNumberExistResponse
    val sendOtpForVerificationResponse: LiveData<ApiResponse> get() = _sendOtpForVerificationResponse
    val verifyPhoneNumberResponse: LiveData<ApiResponse> get() = _verifyPhoneNumberResponse
    val registerResponse: LiveData<ApiResponse> get() = _registerResponse

    /**
     * Each read calls asLiveData again, so two reads give two separate LiveData objects, each
     * collecting the preference flow only while it is observed.
     */
    val currency: LiveData<String>
        get() = appPreferences.currency.asLiveData()

    val countryCode: LiveData<String>
        get() = appPreferences.countryCode.asLiveData()

    /**
     * Builds a SuspendTask for this view model with the argument 3 and invokes it with the
     * launched coroutine's scope; the Job is returned to the caller.
     */
    fun demoLogin() = viewModelScope.launch {
        SuspendTask(this@AuthViewModel, 3)(this)
    }

    fun login(context: Context, username: String, password: String, countryCode: String) =
        viewModelScope.launch {
            // loginHelper, from the base class, runs the repository call and posts its outcome to
            // _loginResponse, which loginResponse exposes.
            loginHelper(_loginResponse) {
                repository.login(context, username, password, countryCode)
            }
        }

    /**
     * The map goes to the repository unchanged; phoneNumberExist, sendOtpForVerification and
     * verifyPhoneNumber follow the same authHelper pattern with their own LiveData.
     */
    fun register(map: HashMap<String, Any>) =
        viewModelScope.launch {
            authHelper(_registerResponse) {
                repository.register(map)
            }
        }

    fun changePassword(
        context: Context,
        username: String,
        oldPassword: String,
        newPassword: String,
        auth: Int
    ) = viewModelScope.launch {
        // changePasswordAction takes auth first, ahead of the user name and both passwords.
        changePasswordAction(auth, username, oldPassword, newPassword, context)
    }

    /**
     * currencyFlag and currencyList differ only in the mode passed to CurrencyLoaderCoroutine: 0
     * here and 1 below.
     */
    fun currencyFlag(context: Context) =
        viewModelScope.launch {
            CurrencyLoaderCoroutine(this@AuthViewModel, context, 0).load()
        }

    fun currencyList(context: Context) =
        viewModelScope.launch {
            CurrencyLoaderCoroutine(this@AuthViewModel, context, 1).load()
        }

    fun phoneNumberExist(map: HashMap<String, Any>) =
        viewModelScope.launch {
            authHelper(_phoneNumberExistResponse) {
                repository.userNameExist(map)
            }
        }

    fun sendOtpForVerification(map: HashMap<String, Any>) =
        viewModelScope.launch {
            authHelper(_sendOtpForVerificationResponse) {
                repository.sendOtpForVerification(map)
            }
        }

    fun verifyPhoneNumber(map: HashMap<String, Any>) =
        viewModelScope.launch {
            authHelper(_verifyPhoneNumberResponse) {
                repository.verifyPhoneNumber(map)
            }
        }

    fun verifyCaptcha(token: String) =
        viewModelScope.launch { SuspendTaskLambda(this@AuthViewModel, token, 5)(this) }

    /**
     * Port and subId are stored as strings, so savePort(0) writes "0". Saves go through
     * repository.appPreferences, while currency and countryCode read from the injected
     * appPreferences.
     */
    suspend fun savePort(port: Int) =
        repository.appPreferences.savePort(port.toString())

    suspend fun saveLoginType(type: Int) =
        repository.appPreferences.saveLoginType(type)

    suspend fun saveUserData(response: LoginResponse) =
        repository.appPreferences.saveUserData(response)

    suspend fun saveUID(uid: String) =
        repository.appPreferences.saveUID(uid)

    suspend fun saveSubId(subId: Long) =
        repository.appPreferences.saveSubId(subId.toString())

    suspend fun saveAgmNo1(uid: String) =
        repository.appPreferences.saveAgmNo1(uid)

    suspend fun saveWelcomeRulesConfirmationVisibility(show: Boolean) =
        repository.appPreferences.saveWelcomeRulesConfirmationVisibility(show)

}
