package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentBookmarksBoothTabBinding
import com.torritra.models.profile.ExhibitorItem
import com.torritra.wwcca.R

/**
 * The bookmarked booths (fragment_bookmarks_booth_tab), a page at a time. ResponseObserver kind 3
 * adds each page's [exhibitors], takes [totalPages] from the page that was asked for
 * ([requestedPage] = [currentPage]) and calls [updateUi].
 */
class BookmarkRemoveFragment : Fragment() {
    lateinit var binding: FragmentBookmarksBoothTabBinding
    val exhibitors = ArrayList<ExhibitorItem>()
    var currentPage = 1
    var requestedPage = 1
    var totalPages = 0
    /** A list reload is under way (the load-more state ends when its page comes in). */
    var pendingClear = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks_booth_tab, container, false)
        return binding.root
    }

    /** The bookmarked booths under the name app.ui.ResponseObserver2 kind 11 removes one from. */
    val bookmarkList: ArrayList<ExhibitorItem> get() = exhibitors

    /** A bookmark is gone from the list (app.ui.ResponseObserver2 kind 11). */
    fun onBookmarkRemoved() = updateUi()

    /** The bookmarks have come in: the placeholder rows go, and the list shows when it has any. */
    fun updateUi() {
        pendingClear = false
        binding.rvBookmarks.hideShimmerAdapter()
        binding.rvBookmarks.visibility = if (exhibitors.isEmpty()) View.GONE else View.VISIBLE
    }
}
