/*
 * Holds the main screen's response streams and starts their requests in the view model's scope.
 * User details and social info set their stream directly from safeApiCall, with no Loading first.
 * Welcome rules, banner and rule acceptance pass through loginHelper from BaseViewModel. Tabs and
 * saving the support URL run as SuspendTask work.
 */
package com.apps.project.ui.main

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.flow.SuspendTask
import app.flow.SuspendTaskLambda
import com.apps.project.R
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repositories.AppRepository
import network.ApiResponse
import network.safeApiCall
import repositories.BaseRepository

@HiltViewModel
class MainViewModel @Inject constructor(
    val repository: BaseRepository,
    val themeRepository: AppRepository,
) : BaseViewModel(repository) {
    /**
     * Private, and exposed below only as read-only LiveData, so only this view model can post user
     * details or the banner.
     */
    private val _userDetailsData = MutableLiveData<ApiResponse>()
    private val _welcomeBannerResponse = MutableLiveData<ApiResponse>()
    val _midResponse = MutableLiveData<ApiResponse>()
    val _tabResponse = MutableLiveData<ApiResponse>()
    val welcomeRulesResponse = MutableLiveData<ApiResponse>()
    val userDetailsData: LiveData<ApiResponse> get() = _userDetailsData
    val welcomeBannerResponse: LiveData<ApiResponse> get() = _welcomeBannerResponse
    val acceptRulesResponse = MutableLiveData<ApiResponse>()
    val socialInfoResponse = MutableLiveData<ApiResponse>()

    /** The logged-in user's details (balance, exposure ...); only the answer is posted, the landing goes on at it. */
    fun getUserDetails() = viewModelScope.launch {
        _userDetailsData.value = safeApiCall { repository.api.getUserData(hashMapOf()) }
    }

    fun getWelcomeRules() = viewModelScope.launch {
        // loginHelper gets the target stream and a block that wraps safeApiCall, and BaseViewModel
        // decides how it is posted.
        loginHelper(welcomeRulesResponse) { safeApiCall { repository.api.getWelcomeRules(hashMapOf()) } }
    }

    fun getWelcomeBanner(context: Context) = viewModelScope.launch {
        loginHelper(_welcomeBannerResponse) {
            // The domain is read from the app's string resources each time this is called and sent
            // as the domain parameter.
            safeApiCall { themeRepository.homeApi.getWelcomeBanners(hashMapOf("domain" to context.getString(R.string.app_domain))) }
        }
    }

    /** The site's social links; MainActivity keeps its support URL (saveSupportUrl). */
    fun getSocialInfo(context: Context) = viewModelScope.launch {
        // Uses the same domain parameter as the banner request. It is set with value, which works
        // because viewModelScope runs on the main dispatcher.
        socialInfoResponse.value = safeApiCall { themeRepository.homeApi.getSocialInfo(hashMapOf("domain" to context.getString(R.string.app_domain))) }
    }

    /**
     * Runs on Dispatchers.IO with the URL and the argument 13.
     */
    fun saveSupportUrl(url: String) = viewModelScope.launch(Dispatchers.IO) { SuspendTask(this@MainViewModel, url, 13)(this) }

    /**
     * Runs SuspendTaskLambda with this view model, the context and the argument 10.
     */
    fun getTabs(context: Context) = viewModelScope.launch { SuspendTaskLambda(this@MainViewModel, context, 10)(this) }

    fun acceptRules() = viewModelScope.launch { loginHelper(acceptRulesResponse) { safeApiCall { repository.api.acceptRules(hashMapOf()) } } }
}
