/*
 * Changes a view's background around an animation. It shows a fixed dark colour while the
 * animation runs and the bg entry at index afterwards, except when index is -1.
 */
package app.ui.effects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.apps.project.R

class BackgroundAnimatorListener(
    val view: View,
    val index: Int,
    val bg: IntArray
) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        view.setBackgroundResource(R.color.black_bg_light)
    }

    override fun onAnimationEnd(animation: Animator) {
        if (index != -1) {
            view.setBackgroundResource(bg[index])
        }
    }
}
