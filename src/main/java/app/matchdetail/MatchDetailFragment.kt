/*
 * Runs a match detail screen: a header with title and subtitle, a tabbed pager of market pages,
 * six horizontal ball lists and one WebView that shows either a TV stream or an animation. initUI
 * binds the theme, builds the pager and ball adapters, and attaches six view model observers.
 * onClick toggles between TV and animation through two flags and asks the view model for a TV URL
 * or an animation token. EventBus events, registered in onStart and unregistered in onDestroyView,
 * update the matched-bet tab title and the header. They also fill competitionId, gameType and
 * animationTokenType, which later taps in onClick read.
 */
package app.matchdetail

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.common.BallAdapter
import app.common.ViewClickListener
import app.config.AppConfig
import app.databinding.FragmentMatchDetailBinding
import app.events.BetCountEvent
import app.events.ScoreCardEvent
import app.extensions.setVisible
import app.scorecard.ScoreCardFragment
import app.time.TimeConverter
import app.utils.DateUtils
import com.apps.project.R
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.match_detail.MatchDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.MessageFormat
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint(BaseBindingFragment::class)
class MatchDetailFragment(
    val sportType: Int,
    val matchId: Long,
    val matchName: String,
    val isLive: Boolean,
    val subtitle: String?
) : Hilt_MatchDetailFragment<FragmentMatchDetailBinding>(), View.OnClickListener {

    val viewModel: MatchDetailViewModel by viewModels()
    /**
     * Cancelled in onDestroyView when set.
     */
    var updateJob: Job? = null
    var gtvId: Long? = null
    var competitionId: Long? = null
    var isccCode: Int? = null
    var gameType: String? = null
    /**
     * onClick keeps this flag and isTvPlaying from both being true, so one WebView can serve both
     * modes.
     */
    var isAnimationPlaying = false
    var isTvPlaying = false
    var animationTokenType: String? = null
    /**
     * Starts muted; onPause mutes again, so stream audio stops whenever the fragment leaves the
     * foreground.
     */
    var isMuted = true
    var pendingUrl = ""

    /**
     * Each list is handed to the BallAdapter of the same number in initUI and backs one of the six
     * ball rows.
     */
    val ball1Items = ArrayList<Any>()
    val ball2Items = ArrayList<Any>()
    val ball3Items = ArrayList<Any>()
    val ball4Items = ArrayList<Any>()
    val ball5Items = ArrayList<Any>()
    val ball6Items = ArrayList<Any>()

    lateinit var ball1Adapter: BallAdapter
    lateinit var ball2Adapter: BallAdapter
    lateinit var ball3Adapter: BallAdapter
    lateinit var ball4Adapter: BallAdapter
    lateinit var ball5Adapter: BallAdapter
    lateinit var ball6Adapter: BallAdapter

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentMatchDetailBinding =
        FragmentMatchDetailBinding::inflate

    override fun initUI() {
        val theme = themeResponse
        if (theme != null) {
            binding.setTheme(theme)
            binding.setBgPrimary(Color.parseColor(theme.data.bg_primary))
            binding.setBgSecondary(Color.parseColor(theme.data.bg_secondary))
            binding.setTextSecondary(Color.parseColor(theme.data.text_secondary))
        }

        binding.setTitle(matchName)
        subtitle?.let { binding.setSubtitle(it) }
        binding.matchDetailIvLiveTv.setVisible(isLive)
        binding.setClickListener(this)

        // The pager's page count comes from this list's size, so the string array's length decides
        // how many tabs appear.
        val tabs = ArrayList(listOf(*resources.getStringArray(R.array.match_detail_tabs)))
        binding.matchDetailViewPager.adapter = MatchDetailPagerAdapter(childFragmentManager, tabs, sportType, matchId)
        // Keeps one page on each side of the current one alive in the pager.
        binding.matchDetailViewPager.offscreenPageLimit = 1
        binding.matchDetailTabs.setViewPager(binding.matchDetailViewPager)

        ball1Adapter = BallAdapter(requireContext(), ball1Items, 1)
        ball2Adapter = BallAdapter(requireContext(), ball2Items, 1)
        ball3Adapter = BallAdapter(requireContext(), ball3Items, 1)
        ball4Adapter = BallAdapter(requireContext(), ball4Items, 1)
        ball5Adapter = BallAdapter(requireContext(), ball5Items, 1)
        ball6Adapter = BallAdapter(requireContext(), ball6Items, 1)

        val recyclers = listOf(
            binding.matchDetailBalls.rvBall1,
            binding.matchDetailBalls.rvBall2,
            binding.matchDetailBalls.rvBall3,
            binding.matchDetailBalls.rvBall4,
            binding.matchDetailBalls.rvBall5,
            binding.matchDetailBalls.rvBall6
        )
        // Every ball row scrolls horizontally, and item animations are off so updates redraw in
        // place.
        recyclers.forEach {
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            it.itemAnimator = null
        }

        binding.matchDetailBalls.rvBall1.adapter = ball1Adapter
        binding.matchDetailBalls.rvBall2.adapter = ball2Adapter
        binding.matchDetailBalls.rvBall3.adapter = ball3Adapter
        binding.matchDetailBalls.rvBall4.adapter = ball4Adapter
        binding.matchDetailBalls.rvBall5.adapter = ball5Adapter
        binding.matchDetailBalls.rvBall6.adapter = ball6Adapter

        // The highlight request is skipped when authToken() returns the literal "none"; the
        // observer below is attached either way.
        if (viewModel.authToken() != "none") {
            viewModel.getMatchDetailHighlightButtonData()
        }

        // Each LiveData gets its own handler with a distinct index from 0 to 5, tied to
        // viewLifecycleOwner so the observers go away with the view.
        viewModel.matchHighlightButtonResponse.observe(viewLifecycleOwner, Observer(MatchDetailResponseHandler(this, 0)))
        viewModel.ipv4Response.observe(viewLifecycleOwner, Observer(MatchDetailResponseHandler(this, 1)))
        viewModel.animationTokenResponse.observe(viewLifecycleOwner, Observer(MatchDetailResponseHandler(this, 2)))
        viewModel.cricketCasinoResponse.observe(viewLifecycleOwner, Observer(MatchDetailResponseHandler(this, 3)))
        viewModel.tvResponse.observe(viewLifecycleOwner, Observer(MatchDetailResponseHandler(this, 4)))
        viewModel.casinoRulesResponse.observe(viewLifecycleOwner, Observer(MatchDetailResponseHandler(this, 5)))

        binding.matchDetailHeaderButton.setOnClickListener(ViewClickListener(2, this))
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_tv -> {
                // Blanking the page first stops whatever stream or animation was loaded before the
                // view is hidden or reloaded.
                binding.matchDetailWebViewTv.loadUrl("about:blank")
                // If TV was playing, this tap hides it. If the animation was
                // playing, it switches to TV and the view stays shown.
                if (binding.matchDetailWebViewTv.visibility == View.VISIBLE) {
                    // If the view is shown but neither flag is set, the tap only blanks the page
                    // and leaves it visible.
                    if (isTvPlaying) {
                        binding.matchDetailWebViewTv.setVisible(false)
                        isTvPlaying = false
                    }
                    if (isAnimationPlaying) {
                        // isTvPlaying is already false
                        isAnimationPlaying = false
                        isTvPlaying = true
                        viewModel.getTvUrl(matchId, competitionId)
                    }
                } else {
                    binding.matchDetailWebViewTv.setVisible(true)
                    isAnimationPlaying = false
                    isTvPlaying = true
                    viewModel.getTvUrl(matchId, competitionId)
                }
            }

            // Mirrors the TV branch with the roles swapped: a tap hides a running animation,
            // switches TV to animation, or shows the view and requests a token when hidden. The
            // token type comes from updateScoreCard.
            R.id.btn_animate -> {
                binding.matchDetailWebViewTv.loadUrl("about:blank")
                if (binding.matchDetailWebViewTv.visibility == View.VISIBLE) {
                    if (isAnimationPlaying) {
                        isAnimationPlaying = false
                        binding.matchDetailWebViewTv.setVisible(false)
                    }
                    if (isTvPlaying) {
                        // isAnimationPlaying is already false
                        isTvPlaying = false
                        isAnimationPlaying = true
                        viewModel.getAnimationToken(animationTokenType!!)
                    }
                } else {
                    binding.matchDetailWebViewTv.setVisible(true)
                    viewModel.getAnimationToken(animationTokenType!!)
                    isTvPlaying = false
                    isAnimationPlaying = true
                }
            }

            R.id.btn_rules -> {
                // gameType is set only by updateScoreCard; before the first event the tap asks for
                // nothing.
                viewModel.getCasinoRules(gameType ?: return)
            }

            R.id.btn_mute -> {
                toggleMute()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is stopped and destroyed here, together with the view.
        binding.matchDetailWebViewTv.stopLoading()
        binding.matchDetailWebViewTv.destroy()
        // Pairs with the registration in onStart; the isRegistered checks on both sides keep
        // repeated onStart or onDestroyView calls from registering twice or unregistering
        // something not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        updateJob?.cancel(null)
    }

    override fun onPause() {
        super.onPause()
        if (!isMuted) {
            toggleMute()
        }
    }

    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The script changes the muted property of the page's first video element and does nothing if
     * there is none. The label shows what the next tap will do, so it reads unmute while muted.
     */
    fun toggleMute() {
        isMuted = !isMuted
        if (isMuted) {
            binding.matchDetailWebViewTv.evaluateJavascript("(function() { let video = document.querySelector('video'); if (video) { video.muted = true; } })();", null)
            binding.matchDetailTvMute.setText(R.string.unmute)
        } else {
            binding.matchDetailWebViewTv.evaluateJavascript("(function() { let video = document.querySelector('video'); if (video) { video.muted = false; } })();", null)
            binding.matchDetailTvMute.setText(R.string.mute)
        }
    }

    @Subscribe
    fun updateBetCount(event: BetCountEvent) {
        // Events that arrive before initUI has set the pager adapter are ignored. Tab index 1 is
        // the matched-bet page in MatchDetailPagerAdapter.
        if (binding.matchDetailViewPager.adapter != null) {
            val count = event.count
            val tabView = binding.matchDetailTabs.getTabAt(1)
            (tabView as TextView).text = "Matched Bet (" + count + ")"
        }
    }

    @Subscribe
    fun updateScoreCard(scoreCard: ScoreCardEvent) {
        val matchData = scoreCard.data
        // stime is converted to AppConfig.siteTimeZone and then reformatted from 12-hour
        // month-first text with an AM/PM marker to 24-hour day-first text. A null result leaves
        // the subtitle unchanged.
        val dateTime = DateUtils.convertFormat(TimeConverter.convert(matchData.stime, AppConfig.siteTimeZone), "MM/dd/yyyy hh:mm:ss aa", "dd/MM/yyyy HH:mm:ss")

        if (sportType == 10 || sportType == 12) {
            binding.setTitle(MessageFormat.format("{0} > {1}", matchData.cname, matchData.ename))
            if (dateTime != null) {
                // Splitting at the first space with limit 2 gives the date part and the time part,
                // which are joined again with a single space.
                binding.setSubtitle(MessageFormat.format("{0} {1}", Regex(" ").split(dateTime, 2).get(0), Regex(" ").split(dateTime, 2).get(1)))
            }
        } else {
            binding.setTitle(MessageFormat.format("{0} > {1}", matchData.cname, matchData.ename))
            if (dateTime != null) {
                binding.setSubtitle(MessageFormat.format("{0} {1}", Regex(" ").split(dateTime, 2).get(0), Regex(" ").split(dateTime, 2).get(1)))
            }
        }

        // These fields feed the rules and TV requests in onClick.
        isccCode = matchData.iscc
        competitionId = matchData.cid
        gameType = matchData.gtype

        // The score card fragment replaces any previous one in its container only when oldgmid is
        // non-null, but the frame is shown whenever scard is 1.
        if (matchData.scard == 1) {
            matchData.oldgmid?.let { id ->
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_match_score_card, ScoreCardFragment(id), null)
                    .commit()
            }
            binding.matchDetailFrameScorecard.setVisible(true)
        }

        // A nonzero gtv sets the token type to "graphic" and requests a token at once, without
        // changing isAnimationPlaying. The btn_animate branch reuses this type.
        if (matchData.gtv != 0L) {
            gtvId = matchData.gtv
            animationTokenType = "graphic"
            viewModel.getAnimationToken(animationTokenType!!)
        }

        if (matchData.tv || matchData.iscc != 0) {
            // lifecycleScope belongs to the fragment, not its view, so this loader coroutine is
            // cancelled only when the fragment itself is destroyed.
            lifecycleScope.launch(block = MatchStreamLoader(this, matchData, null))
        }
    }
}
