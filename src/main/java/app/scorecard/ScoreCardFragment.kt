/*
 * Shows the score card in a full-width WebView whose URL is the score_card_url string resource
 * formatted with gmid. Loading starts as soon as the view is created.
 */
package app.scorecard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.apps.project.R

/** The match's score card page (score_card_url for its id). */
class ScoreCardFragment(val gmid: Long) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = WebView(requireContext()).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        loadUrl(getString(R.string.score_card_url, gmid))
    }
}
