/*
 * Checks three CommonUtils helpers. The first is the snackbar text showNetworkError picks for each
 * kind of Failure. The second is brightenColor's per-channel raise with a cap at 255, and the
 * third is setVisible's switch between VISIBLE and GONE. The snackbar is found by searching the
 * activity's decor view for the view with id tvSnackbar.
 */
package app.util

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.apps.project.R
import network.Failure
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CommonUtilsTest {
    /**
     * Depth-first search that returns the first tvSnackbar text in the tree, or null when there is
     * none.
     */
    private fun snackbarText(root: View): String? = when {
        root.id == R.id.tvSnackbar -> (root as TextView).text.toString()
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { snackbarText(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun networkErrorMessageFollowsTheFailure() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment(android.R.layout.simple_list_item_1)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Shows the message, runs the main looper so the snackbar is actually added, then reads it
        // back from the activity's window.
        fun shown(error: Failure): String? {
            CommonUtils.showNetworkError(fragment, error)
            // a message that waits for the one on screen to go must survive a garbage collection
            System.gc()
            shadowOf(Looper.getMainLooper()).idle()
            return snackbarText(activity.window.decorView)
        }
        // A network-level failure gives the connection message. A 400 with a body shows that
        // body's text. A 500, or a 400 with no body, falls back to the generic retry message.
        assertEquals("Please check your internet connection!", shown(Failure(true, null, null)))
        assertEquals("Please try again after some time.", shown(Failure(false, 500, "down".toResponseBody())))
        assertEquals("Wrong password", shown(Failure(false, 400, "Wrong password".toResponseBody())))
        assertEquals("Please try again after some time.", shown(Failure(false, 400, null)))
    }

    @Test
    fun brightenColorRaisesEachChannelUpTo255AndKeepsAlpha() {
        val color = CommonUtils.brightenColor(Color.argb(128, 100, 200, 250), 0.1)
        // Each channel is multiplied by 1.1: 100 becomes 110, 200 becomes 220, and 250 would be
        // 275 so it is capped at 255. Alpha 128 is untouched.
        assertEquals(Color.argb(128, 110, 220, 255), color)
    }

    @Test
    fun setVisibleShowsOrRemovesFromLayout() {
        val view = View(RuntimeEnvironment.getApplication())
        CommonUtils.setVisible(view, false)
        assertEquals(View.GONE, view.visibility)
        CommonUtils.setVisible(view, true)
        assertEquals(View.VISIBLE, view.visibility)
    }
}
