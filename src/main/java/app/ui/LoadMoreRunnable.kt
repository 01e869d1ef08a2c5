package app.ui

/** Posted by PaginationScrollListener: kind 1 loads the attendee list's next page (already counted in currentPage). */
class LoadMoreRunnable(private val fragment: AttendeeListFragment, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1 && fragment.isAdded) fragment.loadPage()
    }
}
