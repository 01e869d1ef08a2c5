package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.DispatchRunnable
import app.callbacks.ResponseObserver
import app.databinding.FragmentBookmarksSpeakerDelegateBinding
import app.datetime.SecurePrefs
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.people.UserInfo
import com.torritra.models.profile.BookmarkListRequest
import com.torritra.viewmodels.profile.BookmarksListViewModel
import com.torritra.wwcca.R

/**
 * The bookmarked speakers or people (fragment_bookmarks_speaker_delegate); [bookmarkType] is
 * "SPEAKER" or "ATTENDEE". Each page of bookmarks comes to app.ui.ResponseObserver2 kind 12, which
 * adds its people or speakers and shows them. A pull refreshes the list once DispatchRunnable kind
 * 13 has marked it due; a tap on a person removes the bookmark. ResponseObserver kind 4 ends the
 * refresh and load-more states on each failure and shows the speakers' failures.
 */
class BookmarkListFragment : Fragment() {
    lateinit var binding: FragmentBookmarksSpeakerDelegateBinding
    var bookmarkType: String? = null
    /** A refresh of the list is due (DispatchRunnable kind 13 sets it once its delay has passed). */
    @JvmField
    var pendingRefresh = false

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[BookmarksListViewModel::class.java]
    }

    /** The pages (app.ui.ResponseObserver2 kind 12 adds each page's people or speakers). */
    var currentPage = 1
    var totalPages = 0
    val attendeeList = ArrayList<UserInfo>()
    val speakerList = ArrayList<UserInfo>()

    /** The bookmarked people or speakers, as [bookmarkType] names them. */
    val people: ArrayList<UserInfo> get() = if (bookmarkType == "SPEAKER") speakerList else attendeeList

    /** Lists the bookmarked people, or speakers, by name; a tap removes one. */
    fun showAttendees() = showNames(attendeeList)
    fun showSpeakers() = showNames(speakerList)

    private fun showNames(people: List<UserInfo>) {
        binding.rvBookmarks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookmarks.adapter = RowsAdapter(people, { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }, ::remove)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bookmarkType = arguments?.getString(TYPE)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_speaker_delegate, container, false)
        binding.swipeRefresh.setOnRefreshListener {
            binding.root.postDelayed(DispatchRunnable(this), REFRESH_DELAY)
            binding.root.postDelayed(::refreshIfDue, REFRESH_DELAY)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.bookmarkListResponse.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        viewModel.fetchBookmarks(request())
    }

    private fun userId() = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()

    /** The first page again: the list so far goes. */
    private fun request(): Request<BookmarkListRequest> {
        people.clear()
        if (this::binding.isInitialized) binding.rvBookmarks.adapter?.notifyDataSetChanged()
        currentPage = 1
        return firstPage()
    }

    private fun firstPage() = Request(Payload(BookmarkListRequest(userId(), 1, null)))

    private fun refreshIfDue() {
        if (!pendingRefresh || view == null) return
        pendingRefresh = false
        viewModel.fetchBookmarks(request())
    }

    private fun remove(person: UserInfo) {
        val removal = Request(Payload(mapOf("userId" to userId(), "personId" to person.id.orEmpty())))
        viewModel.removeBookmark(removal, request())
    }

    companion object {
        private const val TYPE = "bookmarkType"
        const val REFRESH_DELAY = 300L

        fun of(type: String) = BookmarkListFragment().apply { arguments = bundleOf(TYPE to type) }
    }
}
