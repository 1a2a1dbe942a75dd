/*
 * Holds slot tab, sub-tab, list, crash-list and slot-URL results as LiveData and starts each
 * request as a coroutine in viewModelScope. The request work is delegated to task objects
 * (SuspendTaskLambda, SlotRequestTask, SuspendTask and SlotUrlTask), each of which receives this
 * view model.
 */
package com.apps.project.ui.slot

import app.flow.SuspendTask
import app.flow.SuspendTaskLambda
import network.MutableResponseLiveData
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apps.project.data.responses.slot.SlotListResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.launch
import repositories.SlotRepository

@HiltViewModel
class SlotViewModel @Inject constructor(val repository: SlotRepository) :
    BaseViewModel(repository) {

    /**
     * Unlike the other fields, these two are internal rather than private, so other code in the
     * module can reach them directly.
     */
    internal val _slotTabResponse = MutableLiveData<ApiResponse>()
    private val _slotSubTabResponse = MutableLiveData<ApiResponse>()
    private val _slotListResponse = MutableLiveData<ApiResponse>()
    internal val _crashListResponse = MutableLiveData<ApiResponse>()
    /**
     * The getters return the mutable types, so callers as well as this class can post to these
     * fields.
     */
    private val _slotUrlResponse = MutableResponseLiveData()

    fun getSlotTabs(context: Context) =
        viewModelScope.launch { SuspendTaskLambda(this@SlotViewModel, context, 6)(this) }

    /**
     * Sub-tabs and the list share SlotRequestTask, which is passed straight as the launch block.
     * The two calls differ only in the id given and the final integer argument, 1 here and 0 for
     * the list.
     */
    fun getSlotSubTabs(context: Context, pid: Int) =
        viewModelScope.launch(block = SlotRequestTask(this, pid, context, null, 1))

    fun getSlotList(context: Context, cid: Int) =
        viewModelScope.launch(block = SlotRequestTask(this, cid, context, null, 0))

    /**
     * This is the only fetch here without a Context. It runs SuspendTask inside the coroutine,
     * passing its scope.
     */
    fun getCrashList() = viewModelScope.launch { SuspendTask(this@SlotViewModel, 7)(this) }

    fun getSlotUrl(context: Context, data: SlotListResponse.Data) =
        viewModelScope.launch(block = SlotUrlTask(this, data, context, null))

    fun getSlotTabResponse(): MutableLiveData<ApiResponse> {
        return _slotTabResponse
    }

    fun getSlotSubTabResponse(): MutableLiveData<ApiResponse> {
        return _slotSubTabResponse
    }

    fun getSlotListResponse(): MutableLiveData<ApiResponse> {
        return _slotListResponse
    }

    fun getCrashListResponse(): MutableLiveData<ApiResponse> {
        return _crashListResponse
    }

    fun getSlotUrlResponse(): MutableResponseLiveData {
        return _slotUrlResponse
    }
}
