package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.QnaAdapter
import app.databinding.FragmentPagedListBinding
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.virtualBooth.ListItem
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.SubmitQnAAnswersViewModel

/**
 * An exhibitor's Q&A ([itemId] = the exhibitor's id, argument [EXHIBITOR_ID]): its questions page
 * by page (ResponseHandler kind 2), the comments (kind 1), and answers typed under a question
 * (submitAnswer, kind 0), in a list paged by scrolling: CallbackDispatcher kind 25 counts the rows,
 * advances [page] and posts CommentsLoadRunnable, which loads it.
 */
open class CommentsFragment : BaseFragment() {
    lateinit var binding: FragmentPagedListBinding
    @JvmField var layoutManager: LinearLayoutManager? = null
    @JvmField var visibleItemCount = 0
    @JvmField var totalItemCount = 0
    @JvmField var isLoading = false
    @JvmField var hasMoreData = true
    @JvmField var page = 0

    /** ResponseHandler's names: the page shown last (from 0), the pages there are, whether more follow. */
    var currentPage by ::page
    var totalPages = 0
    var hasMorePages by ::hasMoreData
    /** The submit type of the last action sent (kind 0 toasts the server's message only with one). */
    @JvmField var actionType: String? = null
    @JvmField var questionList = ArrayList<ListItem>()
    @JvmField val commentList = ArrayList<CommentsItem>()
    @JvmField var qnaAdapter: QnaAdapter? = null
    @JvmField var source: String? = null
    @JvmField var itemId: String? = null
    @JvmField var moduleName: String? = null
    @JvmField var userId: String? = null
    /** Whether answers may be typed here (the exhibitor's team answers its Q&A). */
    @JvmField var canReply = false
    lateinit var questionsViewModel: GetQnAQuestionsViewModel
    lateinit var answersViewModel: SubmitQnAAnswersViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        itemId = arguments?.getString(EXHIBITOR_ID) ?: itemId
        canReply = arguments?.getBoolean(CAN_REPLY, canReply) ?: canReply
        source = source ?: javaClass.simpleName
        val provider = ViewModelProvider(this)
        questionsViewModel = provider.get(GetQnAQuestionsViewModel::class.java)
        answersViewModel = provider.get(SubmitQnAAnswersViewModel::class.java)
        answersViewModel.response.observe(viewLifecycleOwner, ResponseHandler(0, this))
        questionsViewModel.commentResponse.observe(viewLifecycleOwner, ResponseHandler(1, this))
        questionsViewModel.questionsResponse.observe(viewLifecycleOwner, ResponseHandler(2, this))
        binding.nestedScrollView.setOnScrollChangeListener(app.callback2.CallbackDispatcher(this))
        page = 0
        isLoading = true
        loadQuestions()
    }

    /** Asks for questions page [page] (the server counts pages from 1). */
    fun loadQuestions() {
        questionsViewModel.fetchQuestions(true, Request(Payload(QnARequest(exhibitorId = itemId, page = page + 1, limit = PAGE_SIZE))))
    }

    fun hostActivity(): Activity = requireActivity()

    /** Whether this user may answer: replies are on here and the user is known. */
    fun permissions(): Boolean = canReply

    /** The comments' first page came: the list shows the questions, then the comments. */
    fun setCommentsAdapter() {
        qnaAdapter = QnaAdapter(source, itemId, true, questionList, hostActivity(), permissions(), canReply, userId,
            QnaAnswerCallback(this), moduleName)
        qnaAdapter!!.updateList(questionList, commentList, QnaAnswerCallback(this))
        binding.rvQuestions.adapter = qnaAdapter
    }

    /** [empty]: the list has nothing to show, so the "nothing here" text shows in its place. */
    fun showEmptyView(empty: Boolean) {
        binding.emptyText.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvQuestions.visibility = if (empty) View.GONE else View.VISIBLE
    }

    /** Loads [page]: the load-more progress shows until the page has come ([onPageLoaded]). */
    open fun loadNextPage() {
        binding.loadMoreProgress.visibility = View.VISIBLE
        loadQuestions()
    }

    /** A page has come; [more] says whether another follows. */
    fun onPageLoaded(more: Boolean) {
        hasMoreData = more
        isLoading = false
        binding.loadMoreProgress.visibility = View.GONE
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val EXHIBITOR_ID = "exhibitorId"
        const val CAN_REPLY = "canReply"
        const val PAGE_SIZE = 10

        /**
         * Sends [answer] to question [questionId] and shows it under the question at once;
         * [submitType] becomes the fragment's actionType, so the server's reply is toasted.
         */
        @JvmStatic
        fun submitAnswer(fragment: CommentsFragment, questionId: Int, submitType: String?, pollId: String?, answer: String, answerCount: Int) {
            fragment.actionType = submitType
            fragment.questionList.firstOrNull { it.id == questionId.toString() }?.answer = answer
            fragment.qnaAdapter?.updateList(fragment.questionList, fragment.commentList, QnaAnswerCallback(fragment))
            fragment.answersViewModel.submitAnswers(true, Request(Payload(QnARequest(answer = answer))), questionId)
        }
    }
}
