package app.tasks

import android.view.View
import app.schedule.MySessionFragment

/** The next page of the user's sessions, asked for once the list is scrolled to its end. */
class LoadMoreRunnable(private val fragment: MySessionFragment) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        fragment.loadSessions()
        fragment.binding.loadMoreProgress.visibility = View.GONE
    }
}
