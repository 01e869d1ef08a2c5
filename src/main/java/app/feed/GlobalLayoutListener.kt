package app.feed

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

/**
 * Watches the detail screen's layout for the soft keyboard: when it comes up (the visible part of
 * the screen shrinks by more than a quarter) while the comment field is being typed in, the screen
 * scrolls to its end so the field and the last comments stay in sight. [keyboardShown] tells
 * ScrollChangeListener whether the keyboard is up.
 */
class GlobalLayoutListener(
    private val activity: FeedDetailActivity,
    private val keyboardShown: Ref.BooleanRef
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val root = activity.binding?.contentRoot ?: return
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        val screenHeight = root.rootView.height
        val shown = screenHeight > 0 && screenHeight - visible.height() > screenHeight / 4
        if (shown && !keyboardShown.element && activity.binding?.commentInput?.getEditTextView()?.hasFocus() == true) {
            activity.binding?.scrollView?.post { activity.binding?.scrollView?.fullScroll(View.FOCUS_DOWN) }
        }
        keyboardShown.element = shown
    }
}
