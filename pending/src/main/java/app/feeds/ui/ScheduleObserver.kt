// New class (not first-commit): waits here for its caller, pending app/schedule/MySessionFragment.kt.
package app.feeds.ui

import androidx.lifecycle.Observer
import app.datetime.UiUtils
import app.schedule.MySessionFragment
import com.torritra.models.error.Error

/**
 * A failed load of the user's sessions: the refresh spinner stops, the next page may be asked for
 * again, and the error is shown.
 */
class ScheduleObserver(private val fragment: MySessionFragment) : Observer<Error> {
    override fun onChanged(value: Error) {
        fragment.binding.swipeRefresh.isRefreshing = false
        fragment.isLoading = false
        UiUtils.showError(fragment.requireActivity(), value, value.message, false)
    }
}
