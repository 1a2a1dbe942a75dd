/*
 * Runs the logged-in MainActivity under Robolectric and lets tests act on it by visible text. The
 * constructor first starts StubBackend. It then saves the theme from the stubs folder into
 * AppPreferences and sets the activity up, so the theme is stored before the activity is created.
 * Every lookup goes through await, which runs the main looper until a value appears or five
 * seconds pass. Tests must call close when done.
 */
package casino

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.StubBackend
import com.apps.project.R
import com.apps.project.data.responses.ThemeResponse
import com.apps.project.ui.main.MainActivity
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import preferences.AppPreferences
import java.io.File
import java.time.Duration

/** The logged-in app (MainActivity, with the stand-in's theme saved as the splash does), used as a user would: by the texts on screen. */
class CasinoScreen {
    private val controller = Robolectric.buildActivity(MainActivity::class.java)
    val activity: MainActivity get() = controller.get()

    init {
        StubBackend.start()
        // Saved before setup() so the activity is created with the theme already stored.
        val theme = Gson().fromJson(File("stubs/backend/data/home/theme.json").readText(), ThemeResponse::class.java)
        runBlocking { AppPreferences(RuntimeEnvironment.getApplication()).saveTheme(theme) }
        controller.setup()
    }

    /** Leaves the app, so that its pages let go of EventBus and its dialogs close. */
    fun close() {
        controller.pause().stop().destroy()
    }

    /** Main → casino list → the table named. */
    fun openTable(name: String) {
        activity.findViewById<View>(R.id.btnCasino).performClick()
        tap(name)
    }

    /** Runs the main looper until the condition holds (the stand-in answers on other threads). */
    fun <T : Any> await(what: String, value: () -> T?): T {
        // Gives up after 5 seconds of wall time, failing with the description passed in.
        val end = System.currentTimeMillis() + 5000
        while (true) {
            // Each round runs main-looper tasks due within 10 ms of simulated time, then sleeps 10
            // ms of real time so other threads can deliver their answers.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            value()?.let { return it }
            check(System.currentTimeMillis() < end) { "not seen: $what" }
            Thread.sleep(10)
        }
    }

    /**
     * Searches every dialog still showing, then the activity window, so a dialog's text is found
     * before a match behind it.
     */
    fun texts(): List<TextView> =
        (ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView } + activity.window.decorView).flatMap(::texts)

    private fun texts(view: View): List<TextView> = when {
        // A view that is not shown, because it or an ancestor is hidden, is skipped with its whole
        // subtree.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Exact match on the full text; the first such view in search order wins.
     */
    fun shown(text: String) = await(text) { texts().firstOrNull { it.text.toString() == text } }

    fun tap(text: String) {
        shown(text).performClick()
        // Runs the work the click posted before the next lookup.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a worli cell once the table's detail has come (it tags the cells with their sub). */
    fun tapCell(text: String) {
        // The inner shown waits for the text on its own; the outer await then keeps asking until
        // that view carries a tag.
        await("detail of $text") { shown(text).tag }
        tap(text)
    }
}
