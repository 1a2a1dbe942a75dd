/*
 * Holds one response stream per casino request and starts each request in the view model's scope.
 * Most methods go through load, which posts Loading and then whatever safeApiCall returns, so an
 * observer always sees a loading state before each of those results. The casino tabs are started
 * through SuspendTaskLambda instead.
 */
package com.apps.project.ui.casino

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.SuspendTaskLambda
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.Loading
import network.MutableResponseLiveData
import network.safeApiCall
import repositories.CasinoRepository

/** A casino table's requests: its detail, book and stakes, and the worli rules, panas and last results, the VIP token, and the casino list's tabs and sub-tabs. */
@HiltViewModel
class CasinoViewModel @Inject constructor(val repository: CasinoRepository) : BaseViewModel(repository) {
    val casinoDetailResponse = MutableResponseLiveData()
    val casinoBookResponse = MutableResponseLiveData()
    val buttonListResponse = MutableResponseLiveData()
    val worliRulesResponse = MutableResponseLiveData()
    val worliPanaResponse = MutableResponseLiveData()
    val _worli3LastResultDetailResponse = MutableResponseLiveData()
    val vipTokenResponse = MutableResponseLiveData()
    val _casinoTabResponse = MutableResponseLiveData()
    val casinoSubTabResponse = MutableResponseLiveData()

    /**
     * The game code travels as its own argument and the parameter map is empty, unlike the book
     * request below, which puts the code in the map.
     */
    fun getCasinoDetail(gameCode: String) = load(casinoDetailResponse) { repository.api.getCasinoDetail(gameCode, hashMapOf()) }

    /**
     * The game code is sent under the key gtype, so getCasinoBook("x") sends the map {gtype=x}.
     */
    fun getCasinoBook(gameCode: String) = load(casinoBookResponse) { repository.api.getCasinoBook(hashMapOf("gtype" to gameCode)) }

    fun getButtonList() = load(buttonListResponse) { repository.api.getButtonList(hashMapOf()) }

    /**
     * position is an Int in the same map as the String game type, so the map mixes value types.
     */
    fun getWorliRules(gameType: String, position: Int) =
        load(worliRulesResponse) { repository.api.getWorliRules(hashMapOf("gtype" to gameType, "position" to position)) }

    fun getWorliPana(sid: Int, b: String) = load(worliPanaResponse) { repository.api.getWorliPana(hashMapOf("sid" to sid, "b" to b)) }

    fun generateVipToken() = load(vipTokenResponse) { repository.api.generateVipToken(hashMapOf()) }
    /**
     * This call does not use load, so no Loading is posted here. It runs SuspendTaskLambda with
     * this view model, the context and the argument 24.
     */
    fun getCasinoTabs(context: Context) = viewModelScope.launch { SuspendTaskLambda(this@CasinoViewModel, context, 24)(this) }
    fun getCasinoSubTabs(tabType: Int, gameType: String) = load(casinoSubTabResponse) { repository.api.getCasinoSubTabs(hashMapOf("ctype" to tabType, "type" to gameType)) }

    /**
     * Each call launches a new coroutine. Two quick calls for the same stream therefore run side
     * by side, and whichever ends last sets the final value.
     */
    private fun load(liveData: MutableResponseLiveData, call: suspend () -> Any) = viewModelScope.launch {
        // Loading is set with value on the scope's main dispatcher, so observers get it before the
        // request starts.
        liveData.value = Loading
        liveData.value = safeApiCall(call)
    }
}
