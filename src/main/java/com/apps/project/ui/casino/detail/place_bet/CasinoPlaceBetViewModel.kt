/*
 * Builds the bet parameter map in bet and sends it to placeCasinoBet at the path gType, adding
 * istest from the app's string resources. The public placeBet posts Loading and then the raw
 * result to a stream the caller supplies. placeBetCasino and placeBetAB3 go through the private
 * placeBet instead, which posts only a CasinoPlaceBetResponse to placeBetCasinoResponse.
 */
package com.apps.project.ui.casino.detail.place_bet

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.apps.project.R
import com.apps.project.data.responses.casino.CasinoDetailResponse
import com.apps.project.data.responses.casino.CasinoPlaceBetResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Loading
import network.MutableResponseLiveData
import network.Success
import network.safeApiCall
import repositories.CasinoRepository

/** Places a casino bet at the endpoint of its game (gType); the answer, or on a failure a fixed "try again" message, goes to placeBetCasinoResponse. */
@HiltViewModel
class CasinoPlaceBetViewModel @Inject constructor(val repository: CasinoRepository) : BaseViewModel(repository) {
    val placeBetCasinoResponse = MutableLiveData<CasinoPlaceBetResponse>()

    fun placeBetCasino(context: Context, betType: String, gameType: String, gType: String, sub: CasinoDetailResponse.Data.Sub, amount: Int) =
        placeBet(context, gType, bet(betType, gameType, sub, amount))

    /**
     * Same map as placeBetCasino, plus the child option's nat under the key child.
     */
    fun placeBetAB3(
        context: Context, betType: String, gameType: String, gType: String,
        sub: CasinoDetailResponse.Data.Sub, child: CasinoDetailResponse.Data.Child, amount: Int,
    ) = placeBet(context, gType, bet(betType, gameType, sub, amount).apply { put("child", child.nat) })

    /** A table page's back bet; the answer (Resource) goes to its own response. */
    fun placeBet(response: MutableResponseLiveData, context: Context, gType: String, gameType: String, sub: CasinoDetailResponse.Data.Sub, amount: Int) = viewModelScope.launch {
        response.value = Loading
        // The bet type here is always "back", whatever the page. istest is added after the map is
        // built.
        response.value = safeApiCall { repository.api.placeCasinoBet(gType, bet("back", gameType, sub, amount).apply { put("istest", context.getString(R.string.isLiveTest)) }) }
    }

    /**
     * For example, a sub with marketId 12, sid 3 and nat "P", with amount 100, gives {btype,
     * gtype, mid=12, sid=3, nat=P, b, amount=100}.
     */
    private fun bet(betType: String, gameType: String, sub: CasinoDetailResponse.Data.Sub, amount: Int) = hashMapOf<String, Any>(
        "btype" to betType, "gtype" to gameType, "mid" to sub.marketId, "sid" to sub.sid, "nat" to sub.nat, "b" to sub.b, "amount" to amount,
    )

    private fun placeBet(context: Context, gType: String, params: HashMap<String, Any>) = viewModelScope.launch {
        // istest is written into the caller's map, so the map passed in is changed.
        params["istest"] = context.getString(R.string.isLiveTest)
        val result = safeApiCall { repository.api.placeCasinoBet(gType, params) }
        // Any result that is not Success becomes the fixed message. Observers of this stream
        // therefore only ever receive a response object, never a failure state.
        placeBetCasinoResponse.value = (result as? Success)?.data ?: CasinoPlaceBetResponse(msg = "Please try again after some time.")
    }
}
