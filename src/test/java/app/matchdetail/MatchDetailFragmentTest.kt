/*
 * Drives a match detail page opened from the sports screen and checks what it shows. That covers
 * its two tabs with the matched-bet count, and the TV and animation buttons taking turns in one
 * web view with the mute label. It also covers the header, score card, rules dialog, external link
 * and first ball list. The last test checks that recreating the host activity with a match open
 * ends with that activity destroyed. Every test starts the sports activity afresh and waits on
 * values that arrive after the page is shown.
 */
package app.matchdetail

import android.content.Intent
import android.view.View
import app.market.MarketFragment
import app.matchedbet.MatchedBetFragment
import app.scorecard.ScoreCardFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import sports.SportsHost.openMatch
import sports.SportsHost.startSports
import sports.SportsHost.waitFor

@RunWith(RobolectricTestRunner::class)
class MatchDetailFragmentTest {
    @Test
    fun tabsAreMarketsAndMatchedBetsWithTheirCount() {
        val match = openMatch(startSports()) as MatchDetailFragment
        val pager = match.binding.matchDetailViewPager.adapter as MatchDetailPagerAdapter
        assertTrue(pager.getItem(0) is MarketFragment && pager.getItem(1) is MatchedBetFragment)
        // The count in the second tab's title arrives after the tabs themselves, so the test waits
        // for the exact text instead of reading it once.
        waitFor { (match.binding.matchDetailTabs.getTabAt(1) as android.widget.TextView).text.takeIf { it == "Matched Bet (2)" } }
        assertEquals("Markets", (match.binding.matchDetailTabs.getTabAt(0) as android.widget.TextView).text)
    }

    @Test
    fun tvAndAnimationTakeTurnsInTheWebViewAndMuteToggles() {
        val activity = startSports()
        val match = openMatch(activity) as MatchDetailFragment
        val b = match.binding
        // Both buttons become visible only once the match data has come; the wait hands back the
        // TV button so it can be tapped.
        waitFor { b.btnTv.takeIf { it.visibility == View.VISIBLE && b.btnAnimate.visibility == View.VISIBLE } }.performClick()
        val web = shadowOf(b.matchDetailWebViewTv)
        // The TV address carries game id 401 and the cid and ip query values; tapping animation
        // then loads a different address into the same web view.
        waitFor { web.lastLoadedUrl.takeIf { it.contains("/tv/401?cid=55&ip=127.0.0.1") } }
        b.btnAnimate.performClick()
        waitFor { web.lastLoadedUrl.takeIf { it.endsWith("/animation/graphic") } }
        assertTrue(match.isAnimationPlaying && !match.isTvPlaying)
        // A second tap on animation switches it off and hides the web view entirely.
        b.btnAnimate.performClick()
        assertEquals(View.GONE, b.matchDetailWebViewTv.visibility)

        b.matchDetailTvMute.performClick()
        assertEquals("Mute", b.matchDetailTvMute.text)
        // Pausing the page sets the label back to Unmute, whatever the last tap left it at.
        match.onPause()
        assertEquals("Unmute", b.matchDetailTvMute.text)
    }

    @Test
    fun scoreCardRulesHighlightAndBallsShowOnTheScreen() {
        val match = openMatch(startSports()) as MatchDetailFragment
        val b = match.binding
        waitFor { b.root.findViewById<android.widget.TextView>(com.apps.project.R.id.match_detail_tv_title).text.takeIf { it == "Cup > Home v Away" } }
        assertEquals("21/03/2030 14:05:00", b.root.findViewById<android.widget.TextView>(com.apps.project.R.id.match_detail_tv_subtitle).text)
        assertEquals(401L, (match.childFragmentManager.findFragmentById(com.apps.project.R.id.fl_match_score_card) as ScoreCardFragment).gmid)
        assertEquals(View.VISIBLE, b.matchDetailFrameScorecard.visibility)

        b.btnRules.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog() }
        // The rules text is picked by the loaded match's game type, which here gives the cricket
        // rules.
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.startsWith("cricket: bets stand"))

        waitFor { b.matchDetailHeaderButton.takeIf { it.visibility == View.VISIBLE } }.performClick()
        val opened = shadowOf(match.requireActivity()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("http://127.0.0.1:8089/casino", opened.dataString)

        waitFor { match.ball1Items.takeIf { it.size == 3 } }
        assertEquals(listOf("1", "4", "W"), match.ball1Items)
        assertEquals(3, b.matchDetailBalls.rvBall1.adapter!!.itemCount)
        assertFalse(match.ball4Items.any())

        match.gameType = null // as before the first score card: the rules tap asks for nothing
        b.btnRules.performClick()
    }

    @Test
    fun mainRecreatedWithAMatchOpenStartsAfresh() {
        val activity = startSports()
        openMatch(activity)
        activity.recreate()
        // After recreate() with a match open the activity ends up destroyed rather than rebuilt;
        // the wait holds until isDestroyed turns true.
        waitFor { activity.isDestroyed.takeIf { it } }
    }
}
