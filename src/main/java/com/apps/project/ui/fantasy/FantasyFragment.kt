/*
 * Builds its layout in code: a vertical column with a rules text view first, followed by one
 * button per fantasy game. The list request starts when the view is made. Each button asks the
 * view model for its game's rules, and the rules observer writes them into the top view.
 */
package com.apps.project.ui.fantasy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.apps.project.data.responses.fantasy.FantasyGamesResponse
import com.apps.project.data.responses.fantasy.FantasyRulesResponse
import dagger.hilt.android.AndroidEntryPoint
import network.Success

/** The fantasy games; a tap shows that game's rules above them. */
@AndroidEntryPoint(Fragment::class)
class FantasyFragment : Hilt_FantasyFragment() {
    val viewModel: FantasyViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, state: Bundle?) {
        val rules = TextView(requireContext())
        (view as LinearLayout).addView(rules)
        // Each Success appends buttons without removing earlier ones, so a second list result adds
        // a second set of buttons below the first.
        viewModel._fantasyListResponse.observe(viewLifecycleOwner) { r ->
            if (r is Success) (r.data as FantasyGamesResponse).data.forEach { game ->
                view.addView(Button(requireContext()).apply {
                    text = game.gname
                    // Passes the game's gtype, not its name, to the rules request.
                    setOnClickListener { viewModel.getFantasyRules(game.gtype) }
                })
            }
        }
        viewModel._fantasyRulesResponse.observe(viewLifecycleOwner) { r -> if (r is Success) rules.text = (r.data as FantasyRulesResponse).data }
        // Called after both observers are attached, so the first result already has somewhere to
        // go.
        viewModel.getFantasyList(requireContext())
    }
}
