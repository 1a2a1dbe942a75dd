/*
 * Sets up the logged-in main screen on its sports list and gives the tests helpers for polling and
 * for finding views. These are needed because the backend answers on other threads and results
 * arrive only after the main looper runs.
 */
package sports

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import backend.StubBackend
import com.apps.project.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences
import java.time.Duration
import java.util.TimeZone

/** Test helper: the logged-in app's main screen, its sports list, and waiting for the stand-in backend. */
object SportsHost {
    fun startSports(): MainActivity {
        // UTC keeps formatted match times, such as the one openMatch looks for, the same on every
        // machine.
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"))
        StubBackend.start()
        // Saved before the activity is built, so MainActivity starts with the token already
        // stored.
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).saveAuthToken("token-demo") }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.binding.navSports.performClick()
        return activity
    }

    fun <T> waitFor(what: () -> T?): T {
        // Runs up to 200 rounds, each advancing 20 ms of main-looper time and then sleeping 20 ms
        // for other threads; the first non-null result returns from waitFor.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            what()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    fun View.withText(text: String): TextView? = when {
        this is TextView && this.text.toString() == text -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
        else -> null
    }

    /** Opens the first match of the default sport from the sports list. */
    fun openMatch(activity: MainActivity): Fragment {
        waitFor { activity.window.decorView.withText("Home 4 v Away 4\n03/21/2030 02:05:00 PM") }.performClick()
        return waitFor { activity.supportFragmentManager.findFragmentByTag("match_detail_fragment") }
    }
}
