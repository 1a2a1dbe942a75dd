/*
 * Two suspend function objects that run inside a SlotViewModel coroutine. Each picks a LiveData
 * from the model, sets Loading, builds a request map whose istest value comes from the isLiveTest
 * string resource, and then sets the safeApiCall result.
 */
package com.apps.project.ui.slot

import android.content.Context
import app.slot.SlotCall
import com.apps.project.R
import com.apps.project.data.responses.slot.SlotListResponse
import kotlinx.coroutines.CoroutineScope
import network.Loading
import network.safeApiCall

/** Kind 0 lists a category's games (id = cid), kind 1 a provider's categories (id = pid). */
class SlotRequestTask(
    private val model: SlotViewModel,
    private val id: Int,
    private val context: Context,
    completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 targets the list response and any other kind targets the sub-tab response.
        val liveData = if (kind == 0) model.getSlotListResponse() else model.getSlotSubTabResponse()
        liveData.value = Loading
        // The key follows the kind: id 7 with kind 0 gives {"cid":7,"istest":…}, and with kind 1
        // gives {"pid":7,"istest":…}.
        val request = hashMapOf<String, Any>(if (kind == 0) "cid" to id else "pid" to id, "istest" to context.getString(R.string.isLiveTest))
        // SlotCall is given the same kind, so the endpoint it picks matches the key just chosen.
        liveData.value = safeApiCall(SlotCall(model.repository, request, null, kind))
    }
}

/** The page (HTML) of a slot game, which CustomTabActivity shows. */
class SlotUrlTask(
    private val model: SlotViewModel,
    private val data: SlotListResponse.Data,
    private val context: Context,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val liveData = model.getSlotUrlResponse()
        liveData.value = Loading
        // data.type is passed to getSlotUrl ahead of the map, and gmid names the game.
        liveData.value = safeApiCall {
            model.repository.slotApi.getSlotUrl(data.type, hashMapOf("gmid" to data.gmid, "istest" to context.getString(R.string.isLiveTest)))
        }
    }
}
