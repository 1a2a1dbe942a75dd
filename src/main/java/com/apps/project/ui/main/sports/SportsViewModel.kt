/*
 * Keeps the sports list answer in a LiveData and exposes the repository's stored preferences.
 * authToken blocks while MultiSuspendLambda runs with code 4 and returns its result as a String.
 */
package com.apps.project.ui.main.sports

import androidx.lifecycle.MutableLiveData
import app.coroutines.MultiSuspendLambda
import com.apps.project.data.responses.SportsListResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import repositories.AppRepository
import network.Resource

@HiltViewModel
class SportsViewModel @Inject constructor(val repository: AppRepository) : BaseViewModel(repository) {
    val appPreferences get() = repository.appPreferences
    val _sportsListResponse = MutableLiveData<Resource<SportsListResponse>>()
    /**
     * The same object as _sportsListResponse, not a read-only view, so a write through either name
     * reaches every observer.
     */
    val sportsListResponse = _sportsListResponse

    /**
     * Uses code 4, where RaceViewModel uses 1 for the same token read. A result that isn't a
     * String throws on the cast.
     */
    fun authToken() = runBlocking { (MultiSuspendLambda(this@SportsViewModel, null, 4) as suspend (Any?) -> Any?)(this) } as String
}
