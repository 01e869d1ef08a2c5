/*
 * Hosts the three bookmark tabs in bookmarksContainer, one at a time. Each button puts a new tab
 * fragment there in place of the old one.
 */
package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.databinding.FragmentBookmarksBinding
import com.torritra.wwcca.R

/**
 * The bookmarks section (fragment_bookmarks): the bookmarked booths ([BookmarkRemoveFragment]),
 * speakers and people ([BookmarkListFragment]), one tab each.
 */
class BookmarksFragment : Fragment() {
    lateinit var binding: FragmentBookmarksBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bookmarks, container, false)
        binding.btnBooths.setOnClickListener { show(BookmarkRemoveFragment()) }
        binding.btnSpeakers.setOnClickListener { show(BookmarkListFragment.of("SPEAKER")) }
        binding.btnPeople.setOnClickListener { show(BookmarkListFragment.of("ATTENDEE")) }
        // The booths tab is added only on first creation; after a restore, the child manager
        // brings back the tab that was showing.
        if (savedInstanceState == null) show(BookmarkRemoveFragment())
        return binding.root
    }

    /**
     * The replace removes the earlier tab, so each tap builds a fresh tab that loads its list
     * again.
     */
    private fun show(tab: Fragment) =
        childFragmentManager.beginTransaction().replace(R.id.bookmarksContainer, tab).commit()
}
