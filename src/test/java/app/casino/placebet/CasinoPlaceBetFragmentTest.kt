/*
 * Drives the Sicbo table's bet slip: an empty amount is refused with a toast, stake chips add up,
 * placing the bet confirms it, and the slip closes back to the table.
 */
package app.casino.placebet

import casino.CasinoScreen
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CasinoPlaceBetFragmentTest {
    @Test
    fun slipAddsStakesToTheAmountPlacesTheBetAndReturnsToTheTable() {
        val screen = CasinoScreen()
        screen.openTable("Sicbo")
        screen.tap("Big  1.98  -100")
        screen.shown("Range: 100 to 50k")
        screen.tap("Place bet")
        assertEquals("Please Enter Amount!", ShadowToast.getTextOfLatestToast())
        // Chips add rather than replace, so 100 then 500 gives 600.
        screen.tap("100")
        screen.tap("500")
        assertEquals("600", screen.shown("600").text.toString())
        screen.tap("Place bet")
        screen.await("answer") { ShadowToast.getTextOfLatestToast().takeIf { it == "Bet placed on Big for 600" } }
        // The slip counts as closed once its tag no longer finds a fragment.
        screen.await("slip closed") { (screen.activity.supportFragmentManager.findFragmentByTag("Casino_Place_Bet_Dialog") == null).takeIf { it } }
        screen.shown("Big  1.98  -100")
    }
}
