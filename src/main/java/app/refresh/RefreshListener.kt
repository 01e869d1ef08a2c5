package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.schedule.MySessionFragment

/** Pull to refresh on the user's sessions: paging starts again from the first page. */
class RefreshListener(private val fragment: MySessionFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.page = MySessionFragment.INITIAL_VALUE
        fragment.offset = MySessionFragment.INITIAL_VALUE
        fragment.isLoading = false
        fragment.isFirstLoad = false
        fragment.loadSessions()
        fragment.binding.swipeRefresh.isRefreshing = false
    }
}
