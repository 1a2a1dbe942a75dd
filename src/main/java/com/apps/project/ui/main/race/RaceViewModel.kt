/*
 * Holds the race list answer and hands each body out once through Event. authToken reads the token
 * synchronously by running MultiSuspendLambda with code 1.
 */
package com.apps.project.ui.main.race

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.coroutines.MultiSuspendLambda
import com.apps.project.data.responses.RaceListResponse
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import network.Loading
import network.Resource
import network.safeApiCall
import repositories.BaseRepository

/** A value that is handed out once. */
class Event<T>(private val content: T) {
    /**
     * Flips on the first read and never resets.
     */
    private var handled = false

    /**
     * The first call returns content and every later call returns null. An observer that gets the
     * same Event again, for example after re-subscribing, receives null and can skip it.
     */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}

@HiltViewModel
class RaceViewModel @Inject constructor(val repository: BaseRepository) : BaseViewModel(repository) {
    val appPreferences get() = repository.appPreferences
    val _raceListResponse = MutableLiveData<Resource<RaceListResponse>>()
    /**
     * Each new Resource set on _raceListResponse becomes a fresh Event wrapping its body, so every
     * answer is handed out once.
     */
    val raceListResponse = _raceListResponse.map { Event(it.body) }

    /**
     * runBlocking blocks the calling thread until the lambda returns. The result is cast to
     * String, so any other result throws.
     */
    fun authToken() = runBlocking { (MultiSuspendLambda(this@RaceViewModel, null, 1) as suspend (Any?) -> Any?)(this) } as String
}
