/*
 * Checks under Robolectric that opening the VIP table with a saved user joins its audio room as
 * that user, turns its microphone on and shows the mic badge. It also checks that joining with a
 * blank token shows a refusal message.
 */
package app.casino

import app.video.core.AudioRouter
import casino.CasinoScreen
import com.apps.project.data.responses.LoginResponse
import host.shown
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.AppPreferences

@RunWith(RobolectricTestRunner::class)
class CasinoFragmentTest {
    @Test
    fun theVipTableJoinsItsAudioRoomAndShowsTheBadgeAndABlankTokenIsRefused() {
        val screen = CasinoScreen()
        val user = LoginResponse(data = LoginResponse.Data(t1 = LoginResponse.T1(uname = "demo")))
        // The user is saved before the table opens so the video controller takes its uname as the
        // user id.
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).saveUserData(user) }
        screen.openTable("VIP Table")
        screen.shown("Mic on")
        val vip = screen.activity.shown<CasinoFragment>()!!
        assertTrue(vip.joined)
        assertEquals("demo", vip.videoController!!.user.id)
        assertEquals(true, AudioRouter.microphones["vip"])

        runBlocking { vip.join("vip-key", " ") }
        screen.shown("The token cannot be blank")
    }
}
