package app.ui

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * The base of a list paged from 0 by scrolling: the engage tab's contests of one status
 * (ContestTabFragment). At the end of its scroll CallbackDispatcher kind 23 reads the list's
 * [layoutManager], advances [currentPage] and calls [loadNextPage] once the last row shows and
 * [hasMoreData] (the page's answer clears it after the last page).
 */
abstract class FragmentHost : BaseFragment() {
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var currentPage = 0
    var isLoading = false
    var hasMoreData = true

    /** Loads page [currentPage]. */
    abstract fun loadNextPage()
}
