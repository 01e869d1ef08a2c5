package listeners

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.schedule.MyScheduleMeetingsFragment

/** Pull to refresh on the user's meetings: paging starts again from the first page. */
class RefreshListener(private val fragment: MyScheduleMeetingsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.page = 1
        fragment.schedules.clear()
        fragment.loadingMore = false
        fragment.endReached = false
        fragment.loadMeetings()
        fragment.fragmentMyScheduleMeetingsBinding.swipeRefreshLayout.isRefreshing = false
    }
}
