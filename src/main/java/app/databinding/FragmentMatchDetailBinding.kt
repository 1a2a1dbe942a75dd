/*
 * A hand-written view binding for fragment_match_detail. Each view is looked up once by id at
 * construction, and the public views are exposed as fields. The header, title and subtitle stay
 * private and change only through the setters. Balls groups the six ball rows, and
 * setClickListener gives four buttons one listener.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import app.matchdetail.MatchDetailTabs
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse

/** fragment_match_detail's views; the setters apply their value to the views. */
class FragmentMatchDetailBinding(private val root: View) : ViewBinding {
    private val header: View = root.findViewById(R.id.match_detail_header)
    private val title: TextView = root.findViewById(R.id.match_detail_tv_title)
    private val subtitle: TextView = root.findViewById(R.id.match_detail_tv_subtitle)
    val matchDetailIvLiveTv: TextView = root.findViewById(R.id.match_detail_iv_live_tv)
    val matchDetailHeaderButton: Button = root.findViewById(R.id.match_detail_header_button)
    val btnTv: Button = root.findViewById(R.id.btn_tv)
    val btnAnimate: Button = root.findViewById(R.id.btn_animate)
    val btnRules: Button = root.findViewById(R.id.btn_rules)
    val matchDetailTvMute: Button = root.findViewById(R.id.btn_mute)
    val matchDetailWebViewTv: WebView = root.findViewById(R.id.match_detail_web_view_tv)
    val matchDetailFrameScorecard: FrameLayout = root.findViewById(R.id.match_detail_frame_scorecard)
    val matchDetailBalls = Balls(root)
    val matchDetailTabs: MatchDetailTabs = root.findViewById(R.id.match_detail_tabs)
    val matchDetailViewPager: ViewPager = root.findViewById(R.id.match_detail_view_pager)

    /**
     * Holds the six ball-row lists, looked up in the same root.
     */
    class Balls(root: View) {
        val rvBall1: RecyclerView = root.findViewById(R.id.rv_ball1)
        val rvBall2: RecyclerView = root.findViewById(R.id.rv_ball2)
        val rvBall3: RecyclerView = root.findViewById(R.id.rv_ball3)
        val rvBall4: RecyclerView = root.findViewById(R.id.rv_ball4)
        val rvBall5: RecyclerView = root.findViewById(R.id.rv_ball5)
        val rvBall6: RecyclerView = root.findViewById(R.id.rv_ball6)
    }

    override fun getRoot() = root

    /**
     * text_primary must be a colour string that Color.parseColor accepts, such as "#RRGGBB";
     * anything else throws IllegalArgumentException.
     */
    fun setTheme(theme: ThemeResponse) = title.setTextColor(android.graphics.Color.parseColor(theme.data.text_primary))

    /**
     * Takes a resolved colour int, unlike setTheme, which parses a string.
     */
    fun setBgPrimary(color: Int) = header.setBackgroundColor(color)

    /**
     * Colours the whole root, so it shows behind every view that has no background of its own.
     */
    fun setBgSecondary(color: Int) = root.setBackgroundColor(color)

    fun setTextSecondary(color: Int) = subtitle.setTextColor(color)

    fun setTitle(text: String) {
        title.text = text
    }

    fun setSubtitle(text: String) {
        subtitle.text = text
    }

    /**
     * The four buttons share one listener, which has to tell them apart by view or id.
     */
    fun setClickListener(listener: View.OnClickListener) = listOf(btnTv, btnAnimate, btnRules, matchDetailTvMute).forEach { it.setOnClickListener(listener) }

    companion object {
        /**
         * Inflates fragment_match_detail and wraps it; with attach true, the view is also added to
         * parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentMatchDetailBinding(inflater.inflate(R.layout.fragment_match_detail, parent, attach))
    }
}
