/*
 * Both helpers run the same two-step post, and authHelper only forwards to loginHelper.
 */
package com.apps.project.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import network.ApiResponse
import network.Resource

/** Posts Loading, then the request's result, to the screen's LiveData. */
abstract class BaseViewModel(repository: Any) : ViewModel() {
    suspend fun loginHelper(liveData: MutableLiveData<ApiResponse>, block: suspend () -> ApiResponse) {
        // postValue keeps only the latest pending value, so a fast block can replace Loading
        // before observers see it. If block throws, only Loading has been posted.
        liveData.postValue(Resource.loading())
        liveData.postValue(block())
    }

    suspend fun authHelper(liveData: MutableLiveData<ApiResponse>, block: suspend () -> ApiResponse) =
        loginHelper(liveData, block)
}
