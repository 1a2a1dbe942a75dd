/*
 * Fetches the IP, country-currency and theme data for onboarding and stores the chosen currency
 * and country code. Each fetcher launches a coroutine in viewModelScope that posts a loading
 * ApiResponse and then the repository's result into its own private LiveData. The screen reads
 * that LiveData through the matching getter. The fetchers share no state with each other.
 */
package com.apps.project.ui.onboarding.theme

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.flow.SuspendTask
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import preferences.AppPreferences
import network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import repositories.AppRepository

@HiltViewModel
class ThemeViewModel @Inject constructor(
    val repository: AppRepository,
    private val appPreferences: AppPreferences
) : BaseViewModel(repository) {

    private val _ipv4Response = MutableLiveData<ApiResponse>()
    private val _ipInfoResponse = MutableLiveData<ApiResponse>()
    private val _currencyCodeResponse = MutableLiveData<ApiResponse>()
    private val _themeResponse = MutableLiveData<ApiResponse>()
    /**
     * This is a getter, not a stored value, so every read wraps the preferences flow in a new
     * LiveData and two reads give two separate objects.
     */
    val authToken: LiveData<String>
        get() = appPreferences.authToken.asLiveData()

    fun getIPV4() = viewModelScope.launch {
        // postValue hands the value to the main thread. If the result is posted before that
        // happens, only the result is delivered and observers never see the loading state.
        _ipv4Response.postValue(ApiResponse.loading())
        _ipv4Response.postValue(repository.getIPV4())
    }

    fun getIPInfo() = viewModelScope.launch {
        _ipInfoResponse.postValue(ApiResponse.loading())
        _ipInfoResponse.postValue(repository.getIPInfo())
    }

    fun getCurrencyCode(context: Context, countryCode: String) = viewModelScope.launch {
        _currencyCodeResponse.postValue(ApiResponse.loading())
        _currencyCodeResponse.postValue(repository.getCurrencyCode(context, countryCode))
    }

    fun getTheme(context: Context, currency: String) = viewModelScope.launch {
        _themeResponse.postValue(ApiResponse.loading())
        _themeResponse.postValue(repository.getTheme(context, currency))
    }

    /**
     * Although marked suspend, this returns the launched Job at once without waiting for the
     * write. The same holds for the two methods below.
     */
    suspend fun saveCurrency(currency: String) = viewModelScope.launch {
        appPreferences.saveCurrency(currency)
    }

    suspend fun saveCountryCode(country: String) = viewModelScope.launch {
        appPreferences.saveCountryCode(country)
    }

    /**
     * Runs SuspendTask inside the launched coroutine, handing it this coroutine's scope.
     */
    suspend fun saveThemeData(response: ThemeResponse) = viewModelScope.launch {
        SuspendTask(this@ThemeViewModel, response, 5)(this)
    }

    /**
     * Each getter exposes its MutableLiveData as read-only LiveData, so only this class posts
     * results.
     */
    fun getIpv4Response(): LiveData<ApiResponse> {
        return _ipv4Response
    }

    fun getIpInfoResponse(): LiveData<ApiResponse> {
        return _ipInfoResponse
    }

    fun getCurrencyCodeResponse(): LiveData<ApiResponse> {
        return _currencyCodeResponse
    }

    fun getThemeResponse(): LiveData<ApiResponse> {
        return _themeResponse
    }
}
