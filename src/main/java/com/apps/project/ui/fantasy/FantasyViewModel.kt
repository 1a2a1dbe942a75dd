/*
 * Holds the fantasy list and rules streams that FantasyFragment observes. Both requests run
 * through SuspendTaskLambda in the view model's scope: the list with the context and the argument
 * 8, the rules with the game type and the argument 9.
 */
package com.apps.project.ui.fantasy

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.flow.SuspendTaskLambda
import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import network.MutableResponseLiveData
import repositories.SlotRepository

@HiltViewModel
class FantasyViewModel @Inject constructor(val repository: SlotRepository) : BaseViewModel(repository) {
    /**
     * A getter, so it reads the repository's preferences on each access rather than storing them.
     */
    val appPreferences get() = repository.appPreferences
    val _fantasyListResponse = MutableResponseLiveData()
    val _fantasyRulesResponse = MutableResponseLiveData()

    fun getFantasyList(context: Context) = viewModelScope.launch { SuspendTaskLambda(this@FantasyViewModel, context, 8)(this) }

    fun getFantasyRules(type: String) = viewModelScope.launch { SuspendTaskLambda(this@FantasyViewModel, type, 9)(this) }
}
