/*
 * Applies a finished match-screen request to MatchDetailFragment's views, and the kind fixed at
 * construction decides how the data is read. Anything that is not a Success with non-null data is
 * ignored, so a failure leaves the screen unchanged.
 */
package app.matchdetail

import android.app.AlertDialog
import android.text.Html
import app.extensions.setVisible
import com.apps.project.data.responses.CricketCasinoResponse
import com.apps.project.data.responses.MatchDetailHighlightButtonResponse
import com.apps.project.data.responses.MatchTvUrlResponse
import com.apps.project.data.responses.casino.CasinoRulesResponse
import network.Success

/** Shows one of the match screen's responses; kind tells which. */
class MatchDetailResponseHandler(val fragment: MatchDetailFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val data = (result as? Success<*>)?.data ?: return
        val binding = fragment.binding
        when (kind) {
            // The header button appears only when the response holds data; its url is kept in the
            // tag for the button's click.
            0 -> (data as MatchDetailHighlightButtonResponse).data?.let {
                binding.matchDetailHeaderButton.text = it.name
                binding.matchDetailHeaderButton.tag = it.url
                binding.matchDetailHeaderButton.setVisible(true)
            }
            // The stream needs this device's IP, so TV is offered once it is known.
            1 -> binding.btnTv.setVisible(true)
            2 -> {
                binding.btnAnimate.setVisible(true)
                // The animate button always becomes visible, but the URL loads only while
                // isAnimationPlaying. Kind 4 shares the same web view, gated by isTvPlaying
                // instead.
                if (fragment.isAnimationPlaying) binding.matchDetailWebViewTv.loadUrl((data as MatchTvUrlResponse).data)
            }
            3 -> {
                // Row i of the response fills ball list i+1. With only four rows, lists 5 and 6
                // are cleared and stay empty, and rows past the sixth are dropped. The lists are
                // refilled in place, then every adapter is told to rebind.
                val rows = (data as CricketCasinoResponse).data
                listOf(fragment.ball1Items, fragment.ball2Items, fragment.ball3Items, fragment.ball4Items, fragment.ball5Items, fragment.ball6Items)
                    .forEachIndexed { i, items ->
                        items.clear()
                        items.addAll(rows.getOrNull(i).orEmpty())
                    }
                listOf(fragment.ball1Adapter, fragment.ball2Adapter, fragment.ball3Adapter, fragment.ball4Adapter, fragment.ball5Adapter, fragment.ball6Adapter)
                    .forEach { it.notifyDataSetChanged() }
            }
            4 -> if (fragment.isTvPlaying) binding.matchDetailWebViewTv.loadUrl((data as MatchTvUrlResponse).data)
            // Rules come as HTML and are rendered in a dialog whose OK button only closes it.
            5 -> AlertDialog.Builder(fragment.requireContext())
                .setMessage(Html.fromHtml((data as CasinoRulesResponse).data, Html.FROM_HTML_MODE_LEGACY))
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }
}
