/*
 * onViewCreated chooses the crash list or the category list by tabType, adds one button per game
 * when the list arrives, and requests the list last. A tap asks for that game's URL, and the URL
 * answer opens CustomTabActivity with it.
 */
package slotsub

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.apps.project.data.responses.slot.SlotListResponse
import com.apps.project.data.responses.slot.SlotUrlResponse
import com.apps.project.ui.slot.CustomTabActivity
import com.apps.project.ui.slot.SlotViewModel
import dagger.hilt.android.AndroidEntryPoint
import network.Success

/** A list of games, a category's (tabType 0) or the crash games (1); a tap opens the game's page. */
@AndroidEntryPoint(Fragment::class)
class SlotListFragment(val tabType: Int, val categoryId: Int) : Hilt_SlotListFragment() {
    val viewModel: SlotViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?) =
        LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }

    override fun onViewCreated(view: View, state: Bundle?) {
        // tapped is set only by a tap and cleared after each launch. A URL answer the view model
        // already holds, for example when the view is recreated, therefore opens nothing.
        var tapped = false
        val list = if (tabType == 1) viewModel.getCrashListResponse() else viewModel.getSlotListResponse()
        // Each Success appends buttons without removing the old ones, so a second list answer
        // shows its games again below the first.
        list.observe(viewLifecycleOwner) { r ->
            if (r is Success) (r.data as SlotListResponse).data.forEach { game ->
                (view as LinearLayout).addView(Button(requireContext()).apply {
                    text = game.gname
                    // The flag is set before the request, so the answer finds it set.
                    setOnClickListener { tapped = true; viewModel.getSlotUrl(requireContext(), game) }
                })
            }
        }
        viewModel.getSlotUrlResponse().observe(viewLifecycleOwner) { r ->
            if (r is Success && tapped) {
                tapped = false
                // The response's data is passed unchanged under the html_content extra.
                startActivity(Intent(requireContext(), CustomTabActivity::class.java).putExtra("html_content", (r.data as SlotUrlResponse).data))
            }
        }
        // Sent after both observers are attached. For the crash list, categoryId is not sent.
        if (tabType == 1) viewModel.getCrashList() else viewModel.getSlotList(requireContext(), categoryId)
    }
}
