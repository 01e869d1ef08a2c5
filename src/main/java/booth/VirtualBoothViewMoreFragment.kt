package booth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentVirtualBoothViewMoreBinding
import com.torritra.wwcca.R

/**
 * A virtual booth section's "view more" page, shown from its layout. Its action button is
 * enabled again after a failed action (CallbackDispatcher kind 20). Bookmarking the booth
 * (ResponseObserver2 kind 22, where the page is named app.booth.FeedFragment) marks its bookmark
 * button and tells [bookmarkListener].
 */
class VirtualBoothViewMoreFragment : Fragment() {
    lateinit var fragmentVirtualBoothViewMoreBinding: FragmentVirtualBoothViewMoreBinding

    /** Hears that the booth's bookmark changed. */
    fun interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }

    var bookmarkListener: BookmarkListener = BookmarkListener { }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentVirtualBoothViewMoreBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_more, container, false)
        fragmentVirtualBoothViewMoreBinding = binding
        return binding.root
    }

    companion object {
        /** Read (and not used) by CallbackDispatcher kind 20; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothViewMoreFragment? = null
    }
}
