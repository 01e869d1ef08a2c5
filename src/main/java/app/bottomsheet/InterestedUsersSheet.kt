package app.bottomsheet

import android.app.Dialog
import androidx.lifecycle.ViewModelProvider
import app.callback2.CallbackDispatcher
import app.observer2.ResponseObserver2
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LikedByAdapter
import app.databinding.FragmentLikesBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.wwcca.R

/**
 * The sheet listing the people interested in a post, a page at a time (ResponseObserver2 kind 14
 * fills it: the first page makes [adapter], later pages are appended). A failed action on it shows
 * an error over its screen (CallbackDispatcher kind 16). Argument "feedId" is the post.
 */
class InterestedUsersSheet : BottomSheetDialogFragment() {
    lateinit var layoutBottomSheetBinding: FragmentLikesBinding
    lateinit var sheetDialog: Dialog

    var activityToPass: FragmentActivity? = null
    var navigateCallResponse: NavigateCallResponse? = null
    @JvmField var adapter: LikedByAdapter? = null
    var users: ArrayList<UserResponseVo>? = null
    var currentPage = 1
    var totalPages = 0
    var isLoading = false
    var hasMore = true

    /** The sheet's dialog. */
    fun bottomSheetDialog(): Dialog = sheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sheetDialog = super.onCreateDialog(savedInstanceState)
        return sheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (activityToPass == null) activityToPass = requireActivity()
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_likes, container, false)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.likedByList.layoutManager = layoutManager
        layoutBottomSheetBinding.likedByList.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                if (!isLoading && hasMore && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1) {
                    currentPage++
                    loadInterests()
                }
            }
        })
        return layoutBottomSheetBinding.root
    }

    /** Post "feedId" (argument): its interested people, a page at a time. */
    lateinit var viewModel: FeedViewModel

    /** The rows' bookmarks of people (PersonBookmarks): answered through ItemResponseObserver. */
    val bookmarks by lazy { PersonBookmarks(viewModel.feedUseCase.api, viewModel.disposables) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[FeedViewModel::class.java]
        viewModel.interests.observe(viewLifecycleOwner, ResponseObserver2(this))
        val failure = CallbackDispatcher(this)
        viewModel.error.observe(viewLifecycleOwner) { isLoading = false; failure.accept(true) }
        // A row's bookmark answered: kind 0 marks the row's person bookmarked, kind 1 not.
        bookmarks.added.observe(viewLifecycleOwner, ItemResponseObserver(this, 0, 0))
        bookmarks.removed.observe(viewLifecycleOwner, ItemResponseObserver(this, 0, 1))
        loadInterests()
    }

    /** Asks for page [currentPage] of the interested people. */
    fun loadInterests() {
        isLoading = true
        val request = FeedRequest()
        request.feedId = arguments?.getString("feedId")
        request.current_Page = currentPage
        request.limit = 10
        request.userId = PersonBookmarks.signedInUser(requireContext())
        viewModel.loadInterests(Request(Payload(request)))
    }

    companion object {
        const val TAG = "InterestedUsersSheet"

        /** Read (and not used) by CallbackDispatcher kind 16; there is no shared instance. */
        @JvmField
        val INSTANCE: InterestedUsersSheet? = null
    }
}
