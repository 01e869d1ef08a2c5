/*
 * Animator listener that blends two colors by the animation's fraction on each frame. It applies
 * the result to the window's status bar and, when a toolbar is given, to the toolbar background.
 */
package app.datetime

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.appcompat.widget.Toolbar

class StatusBarColorAnimator(
    private val fromColor: Int,
    private val toColor: Int,
    private val window: Window,
    private val toolbar: Toolbar?
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val ratio = animation!!.animatedFraction
        window.statusBarColor = UiUtils.blendColors(fromColor, toColor, ratio)
        toolbar?.background = ColorDrawable(UiUtils.blendColors(fromColor, toColor, ratio))
    }
}
