/*
 * A KBC table page. When an option is tapped, bet adds the option's nat to the shared
 * selectedOptions list and keeps the option as question. It then opens KBCPlaceBetDialog as a
 * child, so the dialog can reach this fragment as its parent.
 */
package com.apps.project.ui.casino.detail.pages.kbc

import com.apps.project.data.responses.casino.CasinoDetailResponse
import casinogames.BetPage

/** The KBC table's page: a tap on an option of its question chooses it and opens the slip (KBCPlaceBetDialog). */
class KBCFragment(gameCode: String) : BetPage(gameCode, "placebetkbc", null) {
    var question: CasinoDetailResponse.Data.Sub? = null

    override fun bet(sub: CasinoDetailResponse.Data.Sub) {
        selectedOptions.add(sub.nat)
        question = sub
        KBCPlaceBetDialog().show(childFragmentManager, "kbc_place_bet")
    }

    fun refreshQuestions() = reload()

    companion object {
        // This list lives in the companion object, so every KBCFragment shares it. Options pile up
        // across taps, duplicates included.
        val selectedOptions = ArrayList<String>()
    }
}
