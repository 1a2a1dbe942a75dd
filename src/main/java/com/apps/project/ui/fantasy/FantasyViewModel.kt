package com.apps.project.ui.fantasy

import com.apps.project.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import network.MutableResponseLiveData
import s1.SlotRepository

@HiltViewModel
class FantasyViewModel @Inject constructor(val repository: SlotRepository) : BaseViewModel(repository) {
    val appPreferences get() = repository.appPreferences
    val _fantasyListResponse = MutableResponseLiveData()
    val _fantasyRulesResponse = MutableResponseLiveData()
}
