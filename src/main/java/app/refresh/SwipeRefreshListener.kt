package app.refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.feeds.ui.FeedsFragment

/** Pull to refresh on the event feed: page 1 again, with the current search and tags, into a new list. */
class SwipeRefreshListener(private val fragment: FeedsFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.currentPage = 1
        fragment.hasMorePages = true
        fragment.feedAdapter = null
        fragment.loadFeeds(fragment.searchInput, fragment.selectedTags, true)
    }
}
