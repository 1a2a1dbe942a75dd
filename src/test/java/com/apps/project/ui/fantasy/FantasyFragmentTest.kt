/*
 * Opens the main shell, switches to the fantasy screen and checks that the games list shows. It
 * then checks that tapping a game fills the first child of the same layout with that game's rules
 * title.
 */
package com.apps.project.ui.fantasy

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FantasyFragmentTest {
    @Test
    fun mainsFantasyListsTheGamesAndATapShowsItsRules() {
        val main = startMain()
        main.binding.navFantasy.performClick()
        // Waits until the resumed fragment's root layout holds more than two children, because the
        // game button is read at index 2.
        val list = waitFor { (main.shown<FantasyFragment>()?.view as LinearLayout?)?.takeIf { it.childCount > 2 } }
        val game = list.getChildAt(2) as Button
        assertEquals("Fantasy Football", game.text)
        game.performClick()
        assertEquals("Rules of OC-football", waitFor { (list.getChildAt(0) as TextView).text.ifEmpty { null } })
    }
}
