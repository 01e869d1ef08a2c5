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
 * "SPEAKER" or "ATTENDEE". A pull refreshes the list once DispatchRunnable kind 13 has marked it
 * due; a tap on a person removes the bookmark. ResponseObserver kind 4 ends the refresh and
 * load-more states on each failure and shows the speakers' failures.
 */
class BookmarkListFragment : Fragment() {
    lateinit var binding: FragmentBookmarksSpeakerDelegateBinding
    var bookmarkType: String? = null
    /** A refresh of the list is due (DispatchRunnable kind 13 sets it once its delay has passed). */
    @JvmField
    var pendingRefresh = false
    val people = ArrayList<UserInfo>()

    private val viewModel by lazy {
        ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory)[BookmarksListViewModel::class.java]
    }

    /** The pages (app.ui.ResponseObserver2 kind 12 adds each page's people or speakers). */
    var currentPage = 1
    var totalPages = 0
    val attendeeList = ArrayList<com.torritra.models.people.UserInfo>()
    val speakerList = ArrayList<com.torritra.models.people.UserInfo>()

    /** Lists the bookmarked people, or speakers, by name. */
    fun showAttendees() = showNames(attendeeList)
    fun showSpeakers() = showNames(speakerList)

    private fun showNames(people: List<com.torritra.models.people.UserInfo>) {
        if (binding.rvBookmarks.adapter == null) binding.rvBookmarks.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvBookmarks.adapter = onboarding.NameAdapter { people.map { listOfNotNull(it.firstName, it.lastName).joinToString(" ") } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        bookmarkType = arguments?.getString(TYPE)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_speaker_delegate, container, false)
        binding.rvBookmarks.layoutManager = LinearLayoutManager(requireContext())
        binding.rvBookmarks.adapter = RowsAdapter(people, { listOfNotNull(it.firstName, it.lastName).joinToString(" ") }, ::remove)
        binding.swipeRefresh.setOnRefreshListener {
            binding.root.postDelayed(DispatchRunnable(this), REFRESH_DELAY)
            binding.root.postDelayed(::refreshIfDue, REFRESH_DELAY)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.bookmarkListResponse.observe(viewLifecycleOwner) { response ->
            binding.swipeRefresh.isRefreshing = false
            people.clear()
            people.addAll((if (bookmarkType == "SPEAKER") response?.speaker else response?.attendee).orEmpty())
            binding.rvBookmarks.adapter?.notifyDataSetChanged()
        }
        viewModel.fetchBookmarks(request())
    }

    private fun userId() = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()

    private fun request() = Request(Payload(BookmarkListRequest(userId(), 1, null)))

    private fun refreshIfDue() {
        if (!pendingRefresh || view == null) return
        pendingRefresh = false
        viewModel.fetchBookmarks(request())
    }

    private fun remove(person: UserInfo) {
        viewModel.removeBookmark(Request(Payload(mapOf("userId" to userId(), "personId" to person.id.orEmpty()))), request())
    }

    companion object {
        private const val TYPE = "bookmarkType"
        const val REFRESH_DELAY = 300L

        fun of(type: String) = BookmarkListFragment().apply { arguments = bundleOf(TYPE to type) }
    }
}
