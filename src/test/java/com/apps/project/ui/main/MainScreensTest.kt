/*
 * Clicks the main shell's navigation buttons and checks that each screen shows what the DataStore
 * holds. Values are written before startMain so each screen reads them when it first shows. The
 * events test also edits a value afterwards, to check that an open screen follows the change. The
 * text helper polls a fragment's root TextView until it equals the expected string.
 */
package com.apps.project.ui.main

import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.Fragment
import app.account.AccountFragment
import app.eventlist.EventListFragment
import app.events.EventsFragment
import app.options.OptionsFragment
import app.profile.ProfileFragment
import app.user.UserFragment
import com.apps.project.ui.main.menu.reports.change_password.ChangePasswordFragment
import com.apps.project.ui.onboarding.SplashActivity
import databinding.FragmentItemListBinding
import host.shown
import host.startMain
import host.waitFor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import listing.ItemListFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import preferences.AppPreferences
import preferences.AppPreferences.Companion as Keys

@RunWith(RobolectricTestRunner::class)
class MainScreensTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own AppPreferences over
     * the Robolectric application.
     */
    private val prefs = AppPreferences(RuntimeEnvironment.getApplication())

    /**
     * Returns the matching text, or throws once waitFor runs out of rounds. The cast assumes the
     * fragment's root view is itself a TextView.
     */
    private fun text(fragment: Fragment, value: String) = waitFor { (fragment.view as TextView).text.toString().takeIf { it == value } }

    @Test
    fun optionsShowTheSavedSettingsAndToggles() {
        runBlocking { prefs.dataStore.edit { it[Keys.SETTINGS] = "compact"; it[Keys.PRIMARY] = true } }
        val main = startMain()
        main.binding.navOptions.performClick()
        val options = waitFor { main.shown<OptionsFragment>() }
        // The checkbox state may be applied after the view appears. So the primary box is awaited
        // first, and the other values are then read directly.
        waitFor { options.view!!.findViewById<android.widget.CheckBox>(com.apps.project.R.id.primaryCheckBox).isChecked.takeIf { it } }
        assertEquals("compact", options.view!!.findViewById<TextView>(com.apps.project.R.id.settings).text)
        assertFalse(options.view!!.findViewById<android.widget.CheckBox>(com.apps.project.R.id.secondaryCheckBox).isChecked)
    }

    @Test
    fun theEventScreensFollowTheSavedEvents() {
        runBlocking { prefs.dataStore.edit { it[Keys.EVENTS] = "cup" } }
        val main = startMain()
        main.binding.navEvents.performClick()
        val events = waitFor { main.shown<EventsFragment>() }
        text(events, "cup")
        // Changing EVENTS while the events screen is open must update it to "final" without
        // navigating again, and the event list opened next must show the same new value.
        runBlocking { prefs.dataStore.edit { it[Keys.EVENTS] = "final" } }
        text(events, "final")
        main.binding.navEventList.performClick()
        text(waitFor { main.shown<EventListFragment>() }, "final")
    }

    @Test
    fun accountProfileAndUserPagesShowTheirSavedValues() {
        runBlocking { prefs.dataStore.edit { it[Keys.ACCOUNT] = "acc-1"; it[Keys.PROFILE] = "pro-1" } }
        val main = startMain()
        // The shell writes the user after start, so the test reads it from userFlow once it is
        // non-empty and compares it later with the user page.
        val user = waitFor { runBlocking { prefs.userFlow.first() }.takeIf { it.isNotEmpty() } }
        main.binding.navAccount.performClick()
        text(waitFor { main.shown<AccountFragment>() }, "acc-1")
        main.binding.navProfile.performClick()
        text(waitFor { main.shown<ProfileFragment>() }, "pro-1")
        main.binding.navUser.performClick()
        text(waitFor { main.shown<UserFragment>() }, user)
    }

    @Test
    fun typingInTheItemListKeepsItShown() {
        val main = startMain()
        main.binding.navItems.performClick()
        val items = waitFor { main.shown<ItemListFragment>() }
        (items.getBinding() as FragmentItemListBinding).etItem.setText("a")
        waitFor { main.shown<ItemListFragment>() }
    }

    @Test
    fun signOutClearsTheSavedValuesAndRestartsAtTheSplash() {
        val main = startMain()
        runBlocking { prefs.saveAuthToken("token-demo") }
        main.binding.navSignOut.performClick()
        assertEquals(SplashActivity::class.java.name, waitFor { shadowOf(main).nextStartedActivity }.component!!.className)
        assertEquals("none", runBlocking { prefs.authToken.first() })
    }

    @Test
    fun aChangedPasswordIsToldAndSignsOut() {
        // USER_NAME feeds the toast text checked below, and AUTH_TOKEN must read "none" after the
        // sign-out.
        runBlocking { prefs.dataStore.edit { it[Keys.USER_NAME] = "demo"; it[Keys.AUTH_TOKEN] = "token-demo" } }
        val main = startMain()
        main.binding.navChangePassword.performClick()
        // The form's children are read by position: the two password fields at 0 and 1, and the
        // submit view at 2.
        val form = waitFor { main.shown<ChangePasswordFragment>() }.requireView() as ViewGroup
        (form.getChildAt(0) as EditText).setText("new123")
        (form.getChildAt(1) as EditText).setText("new123")
        form.getChildAt(2).performClick()
        assertEquals(SplashActivity::class.java.name, waitFor { shadowOf(main).nextStartedActivity }.component!!.className)
        assertEquals("Password of demo changed, sign in again", ShadowToast.getTextOfLatestToast())
        assertEquals("none", runBlocking { prefs.authToken.first() })
    }
}
