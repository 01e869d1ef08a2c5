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

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_speaker_delegate, container, false)
        return binding.root
    }
}
