package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks.ResponseObserver
import app.databinding.FragmentBookmarksBoothTabBinding
import app.datetime.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.models.profile.ExhibitorItem
import com.torritra.viewmodels.profile.BookmarksListViewModel
import com.torritra.wwcca.R

/**
 * The bookmarked booths (fragment_bookmarks_booth_tab), a page at a time: the next page is asked
 * for when the last row shows. ResponseObserver kind 3 adds each page's [exhibitors], takes
 * [totalPages] from the page that was asked for ([requestedPage] = [currentPage]) and calls
 * [updateUi]. A tap on a booth removes its bookmark; once the server has removed it,
 * app.ui.ResponseObserver2 kind 11 takes the booth off the list.
 */
class BookmarkRemoveFragment : Fragment() {
    lateinit var binding: FragmentBookmarksBoothTabBinding
    val exhibitors = ArrayList<ExhibitorItem>()
    var currentPage = 1
    var requestedPage = 1
    var totalPages = 0
    /** A list reload is under way (the load-more state ends when its page comes in). */
    var pendingClear = false

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[BookmarksListViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_booth_tab, container, false)
        binding.rvBookmarks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookmarks.adapter = RowsAdapter(exhibitors, { it.name.orEmpty() }, ::remove, onLastBound = ::loadNextPage)
        binding.swipeRefresh.setOnRefreshListener { reload() }
        return binding.root
    }

    /** The bookmarked booths under the name app.ui.ResponseObserver2 kind 11 removes one from. */
    val bookmarkList: ArrayList<ExhibitorItem> get() = exhibitors

    /** A bookmark is gone from the list (app.ui.ResponseObserver2 kind 11). */
    fun onBookmarkRemoved() = updateUi()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.bookmarkListResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.removeResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner) {
            binding.swipeRefresh.isRefreshing = false
            if (binding.rvBookmarks.isLoadingMore) {
                currentPage = requestedPage - 1
                requestedPage = currentPage
            }
            pendingClear = false
            binding.rvBookmarks.loadMoreComplete()
        }
        reload()
    }

    private fun request(page: Int) = Request(Payload(BookmarkListRequest(userId(), page, PAGE_SIZE)))

    private fun userId() = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()

    /** The bookmarks again from page 1. */
    fun reload() {
        exhibitors.clear()
        currentPage = 1
        requestedPage = 1
        pendingClear = true
        viewModel.fetchBookmarks(request(1))
    }

    private fun loadNextPage() {
        if (pendingClear || binding.rvBookmarks.isLoadingMore || currentPage >= totalPages) return
        binding.rvBookmarks.setLoadingMore(true)
        currentPage++
        requestedPage = currentPage
        binding.rvBookmarks.post { viewModel.fetchBookmarks(request(currentPage)) }
    }

    private fun remove(exhibitor: ExhibitorItem) =
        viewModel.removeExhibitorBookmark(Request(Payload(mapOf("userId" to userId(), "exhibitorId" to exhibitor.id.orEmpty()))))

    /** The bookmarks have come in: the placeholder rows go, and the list shows when it has any. */
    fun updateUi() {
        pendingClear = false
        binding.rvBookmarks.loadMoreComplete()
        binding.rvBookmarks.hideShimmerAdapter()
        binding.rvBookmarks.visibility = if (exhibitors.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {
        const val PAGE_SIZE = 1
    }
}
