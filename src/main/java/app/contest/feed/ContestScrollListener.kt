package app.contest.feed

import androidx.recyclerview.widget.RecyclerView

/**
 * The contest list's paging: scrolling down to the last row asks the next page, one at a time,
 * while pages remain ([ContestListFragment2.pageCount], pages counted from 0, and
 * [ContestListFragment2.hasMore], cleared by ContestObserver once the last page came).
 */
class ContestScrollListener(val fragment: ContestListFragment2) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy <= 0) return
        val layoutManager = fragment.layoutManager ?: return
        fragment.visibleItemCount = layoutManager.childCount
        val lastSeen = layoutManager.findFirstVisibleItemPosition() + fragment.visibleItemCount
        if (!fragment.loadingMore && lastSeen >= layoutManager.itemCount && fragment.hasMore && fragment.page + 1 < fragment.pageCount) {
            fragment.loadingMore = true
            fragment.page = fragment.page + 1
            fragment.loadContests(fragment.contestItem ?: return)
        }
    }
}
