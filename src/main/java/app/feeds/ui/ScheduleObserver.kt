package app.feeds.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.datetime.UiUtils
import app.schedule.MyScheduleMeetingsFragment
import app.schedule.MySessionFragment
import com.torritra.models.error.Error

/**
 * A failed load of the user's sessions or meetings: the refresh spinner stops, the next page may
 * be asked for again, and the error is shown.
 */
class ScheduleObserver private constructor(private val fragment: Fragment) : Observer<Error> {
    constructor(fragment: MySessionFragment) : this(fragment as Fragment)
    constructor(fragment: MyScheduleMeetingsFragment) : this(fragment as Fragment)

    override fun onChanged(value: Error) {
        val fragment = fragment
        if (fragment is MySessionFragment) {
            fragment.binding.swipeRefresh.isRefreshing = false
            fragment.isLoading = false
        } else if (fragment is MyScheduleMeetingsFragment) {
            fragment.fragmentMyScheduleMeetingsBinding.swipeRefreshLayout.isRefreshing = false
            fragment.loadingMore = false
            fragment.updateEmptyState()
        }
        UiUtils.showError(fragment.requireActivity(), value, value.message, false)
    }
}
