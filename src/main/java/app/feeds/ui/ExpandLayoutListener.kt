package app.feeds.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The event feed's paging: when the list is scrolled down to its last rows and no page is on its
 * way, the next page (same search and tags) is asked for, until the server's last page came.
 */
class ExpandLayoutListener(private val fragment: FeedsFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val atEnd = manager.childCount + manager.findFirstVisibleItemPosition() >= manager.itemCount
        if (atEnd && !fragment.isLoadingMore && fragment.hasMorePages && fragment.feedAdapter != null) {
            fragment.isLoadingMore = true
            fragment.currentPage++
            fragment.loadFeeds(fragment.searchInput, fragment.selectedTags, false)
        }
    }
}
