package app.bottomsheet

import app.observer2.ResponseObserver2
import app.callback2.ActionDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LikesAdapter
import app.observer2.ResponseObserver
import app.databinding.FragmentLikesBinding
import app.datetime.UiUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.wwcca.R

/**
 * The people who liked a post (or a contest entry), a page of ten at a time: the next page loads
 * when the list is scrolled to its end. A post nobody liked closes the sheet. A contest entry's
 * likers ([isContest]) come from contests/likes.
 */
class LikesBottomSheetFragment : BottomSheetDialogFragment() {
    var feedId: String = ""
    var isContest = false
    var navigateResponse: NavigateCallResponse? = null

    var currentPage = 1
    var totalItemCount = 0
    var isLoading = false
    var hasMore = true
    @JvmField var likesAdapter: LikesAdapter? = null
    var likedByList: ArrayList<UserResponseVo>? = null

    lateinit var viewModel: FeedViewModel
    lateinit var layoutBottomSheetBinding: FragmentLikesBinding
    lateinit var bottomSheetDialog: Dialog

    /** The rows' bookmarks of people (PersonBookmarks): answered through FeedbackResponseObserver. */
    val bookmarks by lazy { PersonBookmarks(viewModel.feedUseCase.api, viewModel.disposables) }

    /** The sheet's dialog (the name some callers use). */
    val bottomSheet: Dialog get() = bottomSheetDialog

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState)
        return bottomSheetDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        arguments?.let { feedId = it.getString("feedId", feedId); isContest = it.getBoolean("isContest", isContest) }
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[FeedViewModel::class.java]
        layoutBottomSheetBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_likes, container, false)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutBottomSheetBinding.likedByList.layoutManager = layoutManager
        layoutBottomSheetBinding.likedByList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val last = layoutManager.findLastVisibleItemPosition()
                if (!isLoading && hasMore && last >= layoutManager.itemCount - 1) {
                    currentPage++
                    loadLikes()
                }
            }
        })
        return layoutBottomSheetBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A page of likes: the first makes the list, later ones are appended (ResponseObserver kind 8).
        val likesObserver = ResponseObserver(this)
        viewModel.likes.observe(viewLifecycleOwner) { likes ->
            layoutBottomSheetBinding.likesProgressBar.visibility = View.GONE
            if (likes != null) likesObserver.onChanged(likes)
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            isLoading = false
            layoutBottomSheetBinding.likesProgressBar.visibility = View.GONE
            if (error != null) UiUtils.showError(requireActivity(), error, error.message.toString())
        }
        // A row's bookmark answered: kind 1 marks the row's person bookmarked, kind 0 not.
        bookmarks.added.observe(viewLifecycleOwner, FeedbackResponseObserver(this, 0, 1))
        bookmarks.removed.observe(viewLifecycleOwner, FeedbackResponseObserver(this, 0, 0))
        // A sheet rebuilt after a rotation keeps its view model, whose page the observer lists again.
        if (viewModel.likes.value == null) loadLikes()
    }

    /** Asks the server for page [currentPage] of the likes. */
    fun loadLikes() {
        isLoading = true
        val request = FeedRequest()
        request.feedId = feedId
        request.current_Page = currentPage
        request.limit = 10
        request.userId = PersonBookmarks.signedInUser(requireContext())
        if (isContest) loadContestLikes(Request(Payload(request))) else viewModel.loadLikes(Request(Payload(request)))
    }

    /** A contest entry's likers: each page through ResponseObserver2 kind 15, a failure through ActionDispatcher kind 14. */
    private fun loadContestLikes(request: Request<FeedRequest>) {
        if (!contestLikesObserved) {
            contestLikesObserved = true
            contestLikes.observe(viewLifecycleOwner, ResponseObserver2(this))
        }
        viewModel.disposables.add(
            viewModel.feedUseCase.api.getContestLikes(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ contestLikes.value = it }, ActionDispatcher(this))
        )
    }

    private val contestLikes = androidx.lifecycle.MutableLiveData<com.torritra.models.common.CommonResponse<com.torritra.models.contest.ContestFeedLikesResponse>>()
    private var contestLikesObserved = false

    companion object {
        const val TAG = "LikesBottomSheetFragment"

        /** The sheet for post (or, with [isContest], contest entry) [feedId]. */
        @JvmStatic
        fun newInstance(feedId: String, isContest: Boolean, navigateResponse: NavigateCallResponse?): LikesBottomSheetFragment {
            val fragment = LikesBottomSheetFragment()
            fragment.feedId = feedId
            fragment.isContest = isContest
            // Also kept in the arguments, so a sheet the system rebuilds (after a rotation) asks for the same post.
            fragment.arguments = Bundle().apply { putString("feedId", feedId); putBoolean("isContest", isContest) }
            fragment.navigateResponse = navigateResponse
            return fragment
        }
    }
}
