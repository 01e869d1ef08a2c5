package app.ui

import androidx.fragment.app.viewModels
import com.torritra.socket.SocketViewModel
import socket.SocketListener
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

    /** What the polls belong to: "SESSION", "ROOMS", or else a booth; and its id. */
    @JvmField var type: String? = null
    @JvmField var id: String? = null

    /** The polls shown and the page they came to. */
    @JvmField var page = 0
    @JvmField val items = ArrayList<Any>()

    /** The event's socket (the host screen's), and the live updates of [type] [id] over it. */
    @JvmField val socketViewModel: Lazy<SocketViewModel> = viewModels({ requireActivity() })
    @JvmField var socketListener: SocketListener? = null

    /** Stops the live updates before the polls are loaded again (DispatchRunnable kind 9 starts new ones). */
    fun resetState() {
        socketListener?.stop()
        socketListener = null
    }

    companion object {
        const val CAN_MANAGE_POLLS = "canManagePolls"

        /** The companion under the static name Java callers (ErrorToastConsumer) read. */
        @JvmField val COMPANION: Companion = this
    }
}
