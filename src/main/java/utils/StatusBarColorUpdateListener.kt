package utils

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.view.View
import android.view.Window

/**
 * Drives a status bar colour change from a 0..1 animator: each frame sets the window's status bar
 * (and [view]'s background, when given) to the colour between [fromColor] and [toColor].
 */
class StatusBarColorUpdateListener(
    private val fromColor: Int,
    private val toColor: Int,
    private val window: Window,
    private val view: View?,
) : ValueAnimator.AnimatorUpdateListener {

    private val evaluator = ArgbEvaluator()

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val color = evaluator.evaluate(animation.animatedFraction, fromColor, toColor) as Int
        window.statusBarColor = color
        view?.setBackgroundColor(color)
    }
}
