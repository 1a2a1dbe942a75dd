/*
 * Helpers shared by the UI tests. startMain opens the main activity with a theme saved, waitFor
 * polls a condition while running the main looper, and shown finds the resumed fragment of a type.
 */
package host

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import backend.StubBackend
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreferences

/** The logged-in shell on the stand-in backend, with a theme saved as the splash saves it. */
fun startMain(): MainActivity {
    StubBackend.start()
    val theme = ThemeResponse(ThemeResponse.Data(bg_primary = "#1E3A5F", text_primary = "#FFFFFF"))
    runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).saveTheme(theme) }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Runs the main looper until found gives a value (the backend answers on OkHttp's threads). */
fun <T : Any> waitFor(found: () -> T?): T {
    // 250 rounds with a 20 ms sleep each give about five seconds, plus looper time, before it
    // fails with "not shown".
    repeat(250) {
        shadowOf(Looper.getMainLooper()).idle()
        found()?.let { return it }
        Thread.sleep(20)
    }
    error("not shown")
}

inline fun <reified T : Fragment> FragmentActivity.shown(): T? =
    supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull { it.isResumed }
