/*
 * The KBC bet slip, shown as a child of KBCFragment. It shows the chosen options joined by " | ".
 * On submit it reads the typed stake and passes the bet to the parent's placeBet together with its
 * own betResponse, which a ResponseHandler observes.
 */
package com.apps.project.ui.casino.detail.pages.kbc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.handlers.ResponseHandler
import com.apps.project.R
import com.apps.project.ui.base.BaseFragment
import common.ObserverWrapper
import databinding.LayoutMatchPlaceBetBinding
import network.MutableResponseLiveData

/** The KBC slip: the options chosen in its KBCFragment and a typed stake, bet on the question. */
class KBCPlaceBetDialog : BaseFragment() {
    lateinit var binding: LayoutMatchPlaceBetBinding
    val betResponse = MutableResponseLiveData()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_place_bet, container, false).apply {
            // This cast only works when the dialog is added through a KBCFragment's
            // childFragmentManager. Shown any other way, it throws.
            val kbc = parentFragment as KBCFragment
            findViewById<TextView>(R.id.tv_selection).text = KBCFragment.selectedOptions.joinToString(" | ")
            binding = LayoutMatchPlaceBetBinding(this)
            betResponse.observe(viewLifecycleOwner, ObserverWrapper(ResponseHandler(15, this@KBCPlaceBetDialog), 1))
            binding.matchPlaceBetBtnSubmit.setOnClickListener {
                // An empty stake or one that is not a whole number makes toIntOrNull return null,
                // and the click does nothing. For example, "100" gives 100 and "10.5" is ignored.
                val amount = findViewById<TextView>(R.id.et_stake).text.toString().toIntOrNull() ?: return@setOnClickListener
                // Sends a copy of the stored question with nat replaced by all chosen options.
                // Options A and C give nat "A | C".
                kbc.placeBet(betResponse, kbc.question!!.copy(nat = KBCFragment.selectedOptions.joinToString(" | ")), amount)
            }
        }
}
