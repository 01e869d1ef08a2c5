package app.callback2

import android.view.View
import com.torritra.ui.activity.feed.FeedDetailActivity

/** Scrolls the post's detail screen to its end (after a new comment is laid out). */
class ScrollToBottomRunnable(private val activity: FeedDetailActivity) : Runnable {
    override fun run() {
        activity.binding?.scrollView?.fullScroll(View.FOCUS_DOWN)
    }
}
