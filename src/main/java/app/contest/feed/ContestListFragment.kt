package app.contest.feed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ApiResponseHandler
import app.callback.CallbackDispatcher
import app.contest.ui.CommentCountUtil
import app.contest.ui.ContestAdapter
import app.databinding.ContestDetailFragmentBinding
import app.feed.ScrollListener
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.viewmodels.contest.ContestOptionsViewModel
import com.torritra.viewmodels.feed.FeedViewModel
import com.torritra.wwcca.R

/**
 * One contest entry (argument "ResponseContestItem"; "isAllowComment" 1 lets the user comment) with
 * its likes and comments. The like icon sends the like through [optionsViewModel]; its answer
 * (ApiResponseHandler kind 12) updates [contestItem], calls [updateLikeView] and tells the contest
 * list through a broadcast. The like count opens who liked it and the send button posts the
 * comment written in the input (PostClickListener kinds 0 and 1). The comments ([contestAdapter])
 * come ten at a time through FeedPageConsumer kind 3 (app.ui.ResponseObserver2 kind 1): app.feed.ScrollListener
 * kind 1 asks for the next page ([loadNextPage]) when [binding]'s container is scrolled to its end,
 * and CallbackDispatcher kind 22 fades the host's title in as it scrolls. A comment's popup removes
 * the user's own (DialogClickListener kind 1; ActionResultObserver kind 2 takes the answer).
 */
class ContestListFragment : HiltActivityBase() {
    var binding: ContestDetailFragmentBinding? = null
    var layoutManager: LinearLayoutManager? = null
    private var scrollListener: ScrollListener? = null
    /** The comment list's item and child counts when ScrollListener last looked. */
    var itemCount = 0
    var childCount = 0
    var isLoading = false
    var currentPage = 1
    @JvmField var contestAdapter: ContestAdapter? = null
    val feedViewModel by viewModels<FeedViewModel>()
    val optionsViewModel by viewModels<ContestOptionsViewModel>()
    /** The entry ([contestItem] under the name the comment answers read it). */
    @JvmField var responseItem: ResponseContestItem? = null
    var contestItem: ResponseContestItem? by ::responseItem
    var navigateResponse: NavigateCallResponse? = null
    var feedObserved = false
    var likeObserved = false
    var deleteObserved = false
    @JvmField var activity: Activity? = null
    var mActivity: Activity? = null
    /** The host screen, as CallbackDispatcher kind 22 reads it. */
    val parentActivity: Activity? get() = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
        activity = mActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: ContestDetailFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.contest_detail_fragment, container, false)
        binding = created
        if (contestItem == null) contestItem = arguments?.getSerializable("ResponseContestItem") as ResponseContestItem?
        layoutManager = LinearLayoutManager(requireContext())
        created.rvContest.layoutManager = layoutManager
        created.entryText.text = contestItem?.comment
        created.inputView.visibility = if (arguments?.getInt("isAllowComment", 0) == 1) View.VISIBLE else View.GONE
        created.tvLikes.setOnClickListener(PostClickListener(this, 0))
        created.btnSendComment.setOnClickListener(PostClickListener(this, 1))
        created.ivLike.setOnClickListener { toggleLike() }
        created.container.setOnScrollChangeListener(CallbackDispatcher(this))
        created.container.viewTreeObserver.addOnScrollChangedListener(ScrollListener(this).also { scrollListener = it })
        updateLikeView()
        refreshList()
        return created.root
    }

    override fun onDestroyView() {
        scrollListener?.let { mActivity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollListener = null
        super.onDestroyView()
    }

    /** Shows the entry's like count, and whether the user likes it ("YES"). */
    fun updateLikeView() {
        val views = binding ?: return
        views.tvLikes.text = (contestItem?.likes ?: 0).toString()
        views.ivLike.isSelected = contestItem?.isLiked.equals("YES", true)
    }

    /** The entry's comment count and its comments as they stand. */
    fun refreshList() {
        val item = contestItem ?: return
        if (item.commentCount == null) item.commentCount = 0
        binding?.tvCommentCount?.text = CommentCountUtil.commentCount(item).toString()
        contestAdapter?.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each page of the entry's comments goes through the contest list observer's responses kind (1).
        feedViewModel.contestCommentUpdate.observe(viewLifecycleOwner, app.ui.ResponseObserver2(this))
        feedViewModel.error.observe(viewLifecycleOwner) { isLoading = false }
        isLoading = true
        loadNextPage()
    }

    /**
     * The names app.ui.ResponseObserver2 kind 1 pages the entry's comments under: the pages there
     * are, whether more come ([hasMore], as ScrollListener reads it), the last page's comments and
     * their rows (binding's rvContest; [contestAdapter], which kind 1 makes with the first page).
     */
    var totalPages = 0
    var hasMorePages = true
    var hasMore by ::hasMorePages
    var contestList: ArrayList<ResponseContestItem>? = null
    val activityToPass: Activity? get() = mActivity

    /** Asks for page [currentPage] of the entry's comments. */
    fun loadNextPage() {
        val id = contestItem?.id ?: return
        val request = FeedRequest()
        request.feedId = id
        request.current_Page = currentPage
        request.limit = 10
        feedViewModel.loadContestCommentPage(Request(Payload(request)))
    }

    /** Likes the entry, or takes the like back. */
    fun toggleLike() {
        val item = contestItem ?: return
        val request = FeedRequest()
        request.feedId = item.id
        request.like = if (item.isLiked.equals("YES", true)) "NO" else "YES"
        optionsViewModel.likeFeed(Request(Payload(request)))
        if (!likeObserved) {
            likeObserved = true
            optionsViewModel.likeData.observe(viewLifecycleOwner, ApiResponseHandler(this, item))
        }
    }

    companion object {
        /** The request code of the screens this one opens for a result. */
        const val REQUEST_CODE = 1012
    }
}
