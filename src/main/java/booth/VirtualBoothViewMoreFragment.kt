package booth

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.bottomsheet.DispatchRunnable
import app.databinding.FragmentVirtualBoothViewMoreBinding
import com.torritra.models.virtualBooth.ExhibitorsItem
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.wwcca.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A booth's "view more" page (argument "booth", the ExhibitorsItem): its name; Bookmark (the
 * action button or the bookmark icon) bookmarks it through ExhibitorAddBookMarkViewModel, whose
 * answer marks the icon and tells [bookmarkListener] (app.observer2.ResponseObserver2 kind 22,
 * where the page is named FeedFragment) and whose failure enables the action button again and
 * says so (app.callback2.CallbackDispatcher kind 20). "View more" opens the booth's page and is
 * enabled again a second later (DispatchRunnable kind 2).
 */
class VirtualBoothViewMoreFragment : Fragment() {
    lateinit var fragmentVirtualBoothViewMoreBinding: FragmentVirtualBoothViewMoreBinding
    private val disposables = CompositeDisposable()

    /** Hears that the booth's bookmark changed. */
    fun interface BookmarkListener {
        fun onBookmarkChanged(isBookmarked: Boolean)
    }

    var bookmarkListener: BookmarkListener = BookmarkListener { }

    val booth: ExhibitorsItem get() = requireArguments().getSerializable(BOOTH) as ExhibitorsItem

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentVirtualBoothViewMoreBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_virtual_booth_view_more, container, false)
        fragmentVirtualBoothViewMoreBinding = binding
        binding.tvBoothName.text = booth.name
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = fragmentVirtualBoothViewMoreBinding
        val bookmarks = ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ExhibitorAddBookMarkViewModel::class.java)
        bookmarks.response.observe(viewLifecycleOwner, app.observer2.ResponseObserver2(this))
        disposables.add(bookmarks.failed.asObservable().subscribe(app.callback2.CallbackDispatcher(this)))
        val bookmark = View.OnClickListener {
            binding.actionButton.isEnabled = false
            binding.btnBookmark.isEnabled = false
            bookmarks.bookmark(booth.id.orEmpty())
        }
        binding.actionButton.setOnClickListener(bookmark)
        binding.btnBookmark.setOnClickListener(bookmark)
        binding.viewMoreButton.setOnClickListener {
            binding.viewMoreButton.isEnabled = false
            open(ResponseFragment.newInstance(booth))
            Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this), 1000L)
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        const val BOOTH = "booth"

        fun newInstance(booth: ExhibitorsItem) = VirtualBoothViewMoreFragment().apply { arguments = Bundle().apply { putSerializable(BOOTH, booth) } }

        /** Read (and not used) by CallbackDispatcher kind 20; there is no shared instance. */
        @JvmField
        val INSTANCE: VirtualBoothViewMoreFragment? = null
    }
}
