package app.ui

import androidx.recyclerview.widget.LinearLayoutManager

/**
 * A screen that shows a session's or a booth's polls. Its host says, through the argument
 * "canManagePolls", whether the viewer manages them (publishes, ends, shows results) or votes.
 * Its list pages by scrolling: CallbackDispatcher kind 21 reads the list's [layoutManager],
 * advances [currentPage] and calls [loadNextPage] once the last item shows and [hasMoreData].
 */
open class ServiceComponent : BaseFragment() {
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var currentPage = 0
    var isLoading = false
    var hasMoreData = false

    /** Loads page [currentPage] of the polls; a screen without pages ends the load at once. */
    open fun loadNextPage() {
        isLoading = false
    }

    fun canManagePolls(): Boolean = arguments?.getBoolean(CAN_MANAGE_POLLS, false) ?: false

    companion object {
        const val CAN_MANAGE_POLLS = "canManagePolls"
    }
}
