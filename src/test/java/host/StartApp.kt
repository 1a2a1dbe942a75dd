/*
 * Launches the app's launcher activity on StubBackend and replays a steps file line by line. After
 * the launch and after each step it prints a report: top activity, visible fragments, shown
 * dialogs, any new toast and every visible text. The stack keeps activity controllers in task
 * order. open pushes a controller for each started intent, and the timed waitFor pops finishing
 * ones and resumes the one below. find, tap and shot search the shown dialogs first, then the top
 * activity.
 */
package host

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import org.robolectric.RuntimeEnvironment
import backend.StubBackend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The start command's host (start.sh): runs the app under Robolectric as a user would, from its
 * launcher activity, following the steps of the file named by -Dsteps. Not a test of the suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The last controller is the top activity; only these activities get lifecycle calls from this
     * class.
     */
    private val stack = ArrayList<ActivityController<out Activity>>()
    /**
     * Counts the toasts already printed, so report prints a toast only when the count has grown.
     */
    private var toastsReported = 0

    @Test
    fun start() {
        StubBackend.start()
        println("application ${app.javaClass.name} started")
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        val opened = launch != null && open(launch)
        if (!opened) {
            println("no activity could open")
            return
        }
        report("start")
        // Without a -Dsteps property naming an existing file, the step list is empty and only the
        // start report prints.
        val steps = System.getProperty("steps")?.let { File(it) }?.takeIf { it.isFile }?.readLines().orEmpty()
        for (line in steps.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            // Splitting into at most three words lets type keep the rest of the line, spaces
            // included. For example, "type etItem hello world" types "hello world".
            val words = line.split(Regex("\\s+"), limit = 3)
            // A failing step is printed and the run goes on with the next step.
            try {
                // click and type find a view by its id name, while tap finds it by shown text.
                // back cancels the newest showing dialog, or presses back on the top activity.
                // wait takes milliseconds and shot takes a file name.
                when (words[0]) {
                    "click" -> find(words[1]).performClick()
                    "tap" -> tap(line.substringAfter(words[0]).trim())
                    "type" -> (find(words[1]) as EditText).setText(words.getOrElse(2) { "" })
                    "back" -> dialogs().lastOrNull()?.cancel() ?: top()?.onBackPressedDispatcher()
                    "wait" -> waitFor(words[1].toLong())
                    "shot" -> shot(words[1])
                    else -> println("unknown step: $line")
                }
            } catch (e: Exception) {
                println("step failed: $line: $e")
            }
            // Each step gets 100 ms of looper and network time, so the report sees its effects and
            // any activity it started.
            waitFor(100)
            report(line)
        }
    }

    /**
     * Goes through the back dispatcher when the activity has one, so registered back callbacks
     * run; any other activity is finished.
     */
    private fun Activity.onBackPressedDispatcher() =
        (this as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: finish()

    /**
     * Returns true only when the intent names an activity of this app that could be built;
     * anything else is printed and ignored.
     */
    private fun open(intent: Intent): Boolean {
        // An explicit component wins. An implicit intent counts only if it resolves to an activity
        // in this package, so the launch intent opens while a web link prints as outside the app.
        val name = intent.component?.className
            ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.takeIf { it.packageName == app.packageName }?.name
        if (name == null) {
            val extras = intent.extras?.let { b -> b.keySet().joinToString(", ") { "$it=${b.get(it)}" } }
            println("outside the app: action ${intent.action} data ${intent.dataString} extras {${extras.orEmpty()}}")
            return false
        }
        val cls = try {
            Class.forName(name).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("$name is not built yet")
            return false
        }
        return try {
            // as Android does: the activity below stops, and CLEAR_TASK ends every activity of the task
            stack.lastOrNull()?.pause()?.stop()
            if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) stack.apply { forEach { it.destroy() } }.clear()
            // setup takes the new activity through create, start, post-create, resume and visible.
            stack.add(Robolectric.buildActivity(cls, intent).setup())
            true
        } catch (e: Exception) {
            println("$name could not open: $e")
            false
        }
    }

    private fun top(): Activity? = stack.lastOrNull()?.get()

    /** Lets the main looper and the network threads run, then follows started and finished activities. */
    private fun waitFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        // Runs at least one round even for 0 ms. Each round sleeps 20 ms for network threads,
        // advances the looper clock by 20 ms, opens any started activity and unwinds finishing
        // ones.
        do {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            shadowOf(app).nextStartedActivity?.let { open(it) }
            if (stack.isNotEmpty() && top()!!.isFinishing) {
                // Finishing activities are popped from the top down through pause, stop and
                // destroy. The activity left on top is then restarted and resumed.
                while (stack.isNotEmpty() && top()!!.isFinishing) stack.removeAt(stack.size - 1).pause().stop().destroy()
                stack.lastOrNull()?.restart()?.resume()
            }
        } while (System.currentTimeMillis() < end)
    }

    private fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /**
     * The newest dialog comes first and the top activity's window last, so lookups prefer whatever
     * is in front.
     */
    private fun roots(): List<View> =
        dialogs().reversed().mapNotNull { it.window?.decorView } + listOfNotNull(top()?.window?.decorView)

    private fun find(idName: String): View {
        // Turns the id name into an app resource id. The first root holding a shown view with that
        // id wins.
        val id = app.resources.getIdentifier(idName, "id", app.packageName)
        return roots().firstNotNullOfOrNull { it.findViewById<View>(id)?.takeIf { v -> v.isShown } }
            ?: error("no visible view $idName")
    }

    /** Clicks the Nth (TEXT#N, from 1) visible view showing TEXT, in the report's order, or its nearest clickable parent. */
    private fun tap(step: String) {
        // A trailing #N picks the Nth match, so "OK#2" taps the second "OK"; without it N is 1.
        val (text, n) = Regex("(.*)#(\\d+)").matchEntire(step)?.destructured?.let { (t, i) -> t.trim() to i.toInt() } ?: (step to 1)
        val views = ArrayList<TextView>()
        roots().forEach { texts(it, views) }
        // Texts are trimmed, line breaks count as spaces and case is ignored. Matches follow the
        // order texts collects them, which is the order report prints.
        var view: View = views.filter { it.text.toString().trim().replace('\n', ' ').equals(text, true) }.getOrNull(n - 1)
            ?: error("no visible text $step")
        // Climbs to the nearest clickable ancestor, because the text view itself may not be
        // clickable.
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
    }

    private fun shot(name: String) {
        // Draws the front root into an ARGB bitmap of at least 1x1 and writes it as
        // target/NAME.png. With no roots, first() throws and the step fails.
        val root = roots().first()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${file.absolutePath}")
    }

    private fun report(step: String) {
        val activity = top()
        println("== $step")
        println("activity: ${activity?.javaClass?.name ?: "none"}")
        (activity as? FragmentActivity)?.let { println("fragments: " + fragments(it.supportFragmentManager).joinToString()) }
        println("dialogs: " + dialogs().joinToString { it.javaClass.simpleName })
        if (ShadowToast.shownToastCount() > toastsReported) {
            toastsReported = ShadowToast.shownToastCount()
            println("toast: ${ShadowToast.getTextOfLatestToast()}")
        }
        val texts = ArrayList<TextView>()
        roots().forEach { texts(it, texts) }
        println("texts: " + texts.joinToString(" | ") { it.text.toString().trim() })
    }

    private fun fragments(fm: FragmentManager): List<String> = fm.fragments.filter { it.isVisible }
        .flatMap { f: Fragment -> listOf(f.javaClass.simpleName) + fragments(f.childFragmentManager) }

    /**
     * Walks the shown view tree in layout order and collects TextViews with non-blank text, which
     * includes buttons and EditTexts. A hidden view's whole subtree is skipped.
     */
    private fun texts(view: View, out: MutableList<TextView>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
    }
}
