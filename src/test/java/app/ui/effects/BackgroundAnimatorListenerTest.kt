/*
 * Checks that BackgroundAnimatorListener sets a view's background when an animation starts and
 * ends. It uses the black_bg_light colour at the start and the colour picked by its index from the
 * given array at the end.
 */
package app.ui.effects

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import com.apps.project.R
import com.apps.project.app.MyApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackgroundAnimatorListenerTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun colorOf(view: View) = (view.background as ColorDrawable).color

    @Test
    fun startsOnTheDarkBackgroundAndEndsOnTheIndexedOne() {
        // Confirms Robolectric runs with the app's own application class.
        assertTrue(app is MyApplication)
        val view = View(app)
        val listener = BackgroundAnimatorListener(view, 1, intArrayOf(android.R.color.white, android.R.color.black))
        listener.onAnimationStart(ValueAnimator())
        // The start colour ignores the array and index.
        assertEquals(app.getColor(R.color.black_bg_light), colorOf(view))
        listener.onAnimationEnd(ValueAnimator())
        assertEquals(app.getColor(android.R.color.black), colorOf(view))

        // With index -1 and an empty array there is no colour to pick, and the view keeps the
        // black set by the previous listener.
        BackgroundAnimatorListener(view, -1, intArrayOf()).onAnimationEnd(ValueAnimator())
        assertEquals(app.getColor(android.R.color.black), colorOf(view))
    }
}
