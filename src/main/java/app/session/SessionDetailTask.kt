package app.session

import com.torritra.ui.activity.session.SessionDetailActivity

/**
 * Run on the session screen when a live event's status answer has no next clip (or cannot be
 * read): the session's own link plays instead. [kind] tells the cases apart; they act alike.
 */
open class SessionDetailTask(private val activity: SessionDetailActivity, val kind: Int) : Runnable {
    override fun run() {
        activity.shouldLoadLiveClip = false
        if (activity.videoLink.isNotEmpty()) {
            activity.loadVideo(activity.videoLink)
        }
    }
}
