package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentBookmarksSpeakerDelegateBinding
import com.torritra.wwcca.R

/**
 * The bookmarked speakers or people (fragment_bookmarks_speaker_delegate); [bookmarkType] is
 * "SPEAKER" or "ATTENDEE". ResponseObserver kind 4 ends the refresh and load-more states on each
 * failure and shows the speakers' failures.
 */
class BookmarkListFragment : Fragment() {
    lateinit var binding: FragmentBookmarksSpeakerDelegateBinding
    var bookmarkType: String? = null
    /** A refresh of the list is due (DispatchRunnable kind 13 sets it once its delay has passed). */
    @JvmField
    var pendingRefresh = false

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
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_speaker_delegate, container, false)
        return binding.root
    }
}
