/*
 * Keeps one MutableResponseLiveData per match-screen request. Most fetches go through load, which
 * sets Loading and then the safeApiCall result, both in viewModelScope. getTvUrl reads the IP from
 * ipv4Response's current body, so getIpv4 has to finish first for the IP to be sent. The animation
 * token and casino rules go through SuspendTaskLambda with codes 1 and 2.
 */
package com.apps.project.ui.match_detail

import androidx.lifecycle.viewModelScope
import app.flow.SuspendTaskLambda
import com.apps.project.data.responses.IPV4Response
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import repositories.AppRepository
import network.Loading
import network.MutableResponseLiveData
import network.safeApiCall

/** The match screen's requests; each result goes to its LiveData, Loading first. */
@HiltViewModel
class MatchDetailViewModel @Inject constructor(val repository: AppRepository) : BaseViewModel(repository) {
    val appPreferences get() = repository.appPreferences
    val matchHighlightButtonResponse = MutableResponseLiveData()
    val ipv4Response = MutableResponseLiveData()
    /**
     * animationTokenResponse and casinoRulesResponse are the same objects as their underscored
     * twins, not read-only views.
     */
    val _animationTokenResponse = MutableResponseLiveData()
    val animationTokenResponse = _animationTokenResponse
    val cricketCasinoResponse = MutableResponseLiveData()
    val tvResponse = MutableResponseLiveData()
    val _casinoRulesResponse = MutableResponseLiveData()
    val casinoRulesResponse = _casinoRulesResponse
    val matchDetailResponse = MutableResponseLiveData()
    val marketsResponse = MutableResponseLiveData()
    val matchedBetsResponse = MutableResponseLiveData()
    /**
     * This class never reads or writes cachedBooks, so outside code alone sets and uses it.
     */
    var cachedBooks: String? = null
    val placeBetResponse = MutableResponseLiveData()

    /**
     * runBlocking waits for the first value of the stored token flow, blocking the caller until
     * preferences emit.
     */
    fun authToken() = runBlocking { appPreferences.authToken.first() }

    /**
     * Both assignments use value, so they run on the main thread of viewModelScope's dispatcher.
     * Loading is set before the call so observers can show progress, and the result then replaces
     * it.
     */
    private fun load(liveData: MutableResponseLiveData, call: suspend () -> Any?) = viewModelScope.launch {
        liveData.value = Loading
        liveData.value = safeApiCall(call)
    }

    fun getMatchDetailHighlightButtonData() = load(matchHighlightButtonResponse) { repository.homeApi.getHighlightProducts(hashMapOf()) }

    fun getIpv4() = viewModelScope.launch {
        ipv4Response.value = Loading
        // The repository's result is assigned directly and is not wrapped in safeApiCall here.
        ipv4Response.value = repository.getIPV4()
    }

    fun getTvUrl(matchId: Long, competitionId: Long?) = load(tvResponse) {
        // A null competition id is sent as 0. A missing IP is sent as an empty string, whether it
        // is not loaded, failed, or the body is not an IPV4Response. For example, getTvUrl(123,
        // null) before getIpv4 sends {"gmid":123,"cid":0,"ip":""}.
        repository.api.getMatchTvUrl(hashMapOf("gmid" to matchId, "cid" to (competitionId ?: 0L), "ip" to ((ipv4Response.value?.body as? IPV4Response)?.ip ?: "")))
    }

    fun getAnimationToken(type: String) = viewModelScope.launch { SuspendTaskLambda(this@MatchDetailViewModel, type, 1)(this) }

    fun getCasinoRules(gtype: String) = viewModelScope.launch { SuspendTaskLambda(this@MatchDetailViewModel, gtype, 2)(this) }

    fun getCricketCasinoData(matchId: Long) = load(cricketCasinoResponse) { repository.api.getCricketVideoData(hashMapOf("gmid" to matchId)) }

    /**
     * matchType goes out as etid, and the second argument names the endpoint path; getMarkets
     * follows the same pattern with "matchdetaillist".
     */
    fun getMatchDetail(matchType: Int, matchId: Long) = load(matchDetailResponse) { repository.api.getMatchDetail(hashMapOf("etid" to matchType, "gmid" to matchId), "matchdetail") }

    fun getMarkets(matchType: Int, matchId: Long) = load(marketsResponse) { repository.api.getMatchDetailList(hashMapOf("etid" to matchType, "gmid" to matchId), "matchdetaillist") }

    fun getMatchedBets(matchId: Long) = load(matchedBetsResponse) { repository.api.getCurrentBets(hashMapOf("gmid" to matchId)) }

    fun placeBet(params: HashMap<String, Any>) = load(placeBetResponse) { repository.api.placeBet(params) }

    /**
     * The caller supplies the LiveData, so several fancy books can load at once, each into its own
     * holder. sid is sent as a string.
     */
    fun getFancyBook(bookResponse: MutableResponseLiveData, matchId: Long, sectionId: String) = load(bookResponse) { repository.api.getFancyBook(hashMapOf("gmid" to matchId, "sid" to sectionId)) }
}
