/*
 * Holds the market report request's raw result and a mapped view of it. getJaldeRia starts
 * SuspendTask with this view model and the argument 14.
 */
package com.apps.project.ui.main.dialogs.market_analysis

import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.flow.SuspendTask
import com.apps.project.data.responses.MarketReportResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.MutableResponseLiveData
import network.Success
import repositories.BaseRepository

/** The market analysis (Jalde Ria): the request's result, and the answer as the dialog reads it (null until it has come). */
@HiltViewModel
class MarketReportsViewModel @Inject constructor(val repository: BaseRepository) : BaseViewModel(repository) {
    val _jaldeRiaResponse = MutableResponseLiveData()
    /**
     * Loading, failure or a body of another type all map to null, so observers get null until a
     * MarketReportResponse arrives. The map only runs while something observes it.
     */
    val jaldeRiaResponse = _jaldeRiaResponse.map { (it as? Success)?.data as? MarketReportResponse }

    fun getJaldeRia() = viewModelScope.launch { SuspendTask(this@MarketReportsViewModel, 14)(this) }
}
