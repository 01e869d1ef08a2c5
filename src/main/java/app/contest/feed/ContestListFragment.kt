package app.contest.feed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CommentsAdapter
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.viewmodels.feed.FeedViewModel
import androidx.fragment.app.Fragment
import app.databinding.ContestDetailFragmentBinding
import com.torritra.models.contest.ResponseContestItem
import com.torritra.wwcca.R

/**
 * One contest entry with its likes (the entry comes as argument "ResponseContestItem"). A like's answer (ApiResponseHandler kind 12) updates
 * [contestItem], calls [updateLikeView] and tells the contest list through a broadcast. Under it
 * the entry's comments come ten at a time: app.feed.ScrollListener kind 1 asks for the next page
 * ([loadNextPage]) when [binding]'s container is scrolled to its end.
 */
class ContestListFragment : HiltActivityBase() {
    var binding: ContestDetailFragmentBinding? = null
    var layoutManager: LinearLayoutManager? = null
    /** The comment list's item and child counts when ScrollListener last looked. */
    var itemCount = 0
    var childCount = 0
    var isLoading = false
    var hasMore = true
    var currentPage = 1
    var commentsAdapter: CommentsAdapter? = null
    lateinit var viewModel: FeedViewModel
    var contestItem: ResponseContestItem? = null
    var mActivity: Activity? = null
    /** The host screen, as CallbackDispatcher kind 22 reads it. */
    val parentActivity: Activity? get() = mActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = requireActivity()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: ContestDetailFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.contest_detail_fragment, container, false)
        binding = created
        if (contestItem == null) contestItem = arguments?.getSerializable("ResponseContestItem") as ResponseContestItem?
        layoutManager = LinearLayoutManager(requireContext())
        created.entryComments.layoutManager = layoutManager
        commentsAdapter = CommentsAdapter(requireActivity())
        created.entryComments.adapter = commentsAdapter
        updateLikeView()
        return created.root
    }

    /** Shows the entry's like count, and whether the user likes it ("YES"). */
    fun updateLikeView() {
        val views = binding ?: return
        views.tvLikes.text = (contestItem?.likes ?: 0).toString()
        views.ivLike.isSelected = contestItem?.isLiked.equals("YES", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[FeedViewModel::class.java]
        viewModel.pagedComments.observe(viewLifecycleOwner) { response ->
            isLoading = false
            val page = response?.success?.data ?: return@observe
            page.comments?.let { commentsAdapter?.items?.addAll(it) }
            commentsAdapter?.notifyDataSetChanged()
            if (currentPage >= (page.totalPages ?: currentPage)) hasMore = false
        }
        viewModel.error.observe(viewLifecycleOwner) { isLoading = false }
        isLoading = true
        loadNextPage()
    }

    /**
     * The names app.ui.ResponseObserver2 kind 1 pages a contest's responses under: the pages there
     * are, whether more come, the last page's responses and their rows (binding's rvContest).
     */
    var totalPages = 0
    var hasMorePages = true
    var contestList: ArrayList<ResponseContestItem>? = null
    var contestAdapter: app.contest.ui.ContestAdapter? = null
    val activityToPass: Activity? get() = mActivity

    /** Asks for page [currentPage] of the entry's comments. */
    fun loadNextPage() {
        val id = contestItem?.id ?: return
        val request = FeedRequest()
        request.feedId = id
        request.current_Page = currentPage
        request.limit = 10
        viewModel.loadMoreComments(Request(Payload(request)))
    }
}
