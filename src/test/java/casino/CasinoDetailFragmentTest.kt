/*
 * Opens casino tables through CasinoScreen and checks the detail page by its visible texts. It
 * checks round ids and sub-markets in order with their rate and book, and that a closed cell opens
 * no bet slip. For Instant Worli it checks today's last results and a tapped round's detail. Each
 * check closes the screen at the end.
 */
package casino

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CasinoDetailFragmentTest {
    /**
     * Waits for the round and first sub, checks the subs' order, taps the closed cell if given and
     * expects no slip, then taps the first sub and waits for the slip and its 1000.
     */
    private fun tableShowsSortedSubsAndBetsOnOpenCells(table: String, round: String, subs: List<String>, closed: String?) {
        val screen = CasinoScreen()
        screen.openTable(table)
        screen.shown(round)
        screen.shown(subs[0])
        // Filtering to the subs keeps screen order, so the equality checks their order as well as
        // their texts.
        assertEquals(subs, screen.texts().map { it.text.toString() }.filter { it in subs })
        val slip = { screen.activity.supportFragmentManager.findFragmentByTag("Casino_Place_Bet_Dialog") }
        closed?.let {
            screen.tap(it)
            assertNull(slip())
        }
        screen.tap(subs[0])
        screen.await("slip") { slip() }
        screen.shown("1000")
        screen.close()
    }

    @Test
    fun sicboAndTeenMuflisShowDetailBookAndStakesFromTheParent() {
        tableShowsSortedSubsAndBetsOnOpenCells("Sicbo", "Round ID: 101", listOf("Big  1.98  -100", "Small  1.98  250", "Triple  -  "), "Triple  -  ")
        tableShowsSortedSubsAndBetsOnOpenCells("Teen Muflis", "Round ID: 202", listOf("High Card  1.5  -100", "Low Card  2.5  250"), null)
    }

    @Test
    fun theTablesRoundIdShowsOnceTheDetailHasCome() {
        val screen = CasinoScreen()
        screen.openTable("Sicbo")
        screen.shown("101")
        screen.close()
    }

    @Test
    fun instantWorliShowsTodaysLastResultsAndATapShowsTheRoundsDetail() {
        val screen = CasinoScreen()
        screen.openTable("Instant Worli")
        screen.shown("145-0")
        screen.tap("236-1")
        screen.shown("India")
        screen.close()
    }
}
