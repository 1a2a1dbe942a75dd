package com.apps.project.ui.casino.detail.pages.kbc

import com.apps.project.ui.base.BaseFragment

class KBCFragment : BaseFragment() {
    fun refreshQuestions() {}

    companion object {
        val selectedOptions = ArrayList<String>()
    }
}
