package app.datetime

import android.view.View
import android.view.ViewGroup

/**
 * A message shown over the top of [container] for [delayMillis] ms (UiUtils.showSnackbar with
 * onTop): PopupShowRunnable adds [view], PopupRevealRunnable fades it in, PopupDismissRunnable
 * fades it out and removes it. The flags say where it is in that course.
 */
class PopupController(@JvmField val container: ViewGroup, @JvmField val view: View, @JvmField val delayMillis: Long) {
    @JvmField var showing = false
    @JvmField var dismissing = false
    @JvmField var dismissed = false
    /** Added but not yet revealed. */
    @JvmField var pending = false
}

/** Fades the popup's message in once it is laid out. */
class PopupRevealRunnable(private val popup: PopupController) : Runnable {
    override fun run() {
        if (popup.dismissed || popup.dismissing) return
        popup.pending = false
        popup.view.animate().alpha(1f).setDuration(FADE_MILLIS).start()
    }
}

/** Fades the popup's message out and takes it off the screen. */
class PopupDismissRunnable(private val popup: PopupController) : Runnable {
    override fun run() {
        if (popup.dismissed) return
        popup.dismissing = true
        popup.view.animate().alpha(0f).setDuration(FADE_MILLIS).withEndAction {
            popup.container.removeView(popup.view)
            popup.showing = false
            popup.dismissing = false
            popup.dismissed = true
        }.start()
    }
}

private const val FADE_MILLIS = 250L
