package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapters.DeselectableAdapter
import app.adapters.SelectableAdapter
import app.callback2.ActionDispatcher
import app.databinding.FragmentPagedListBinding
import app.datetime.SecurePrefs
import booth.open
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.GetQnAQuestionsResponse
import com.torritra.models.virtualBooth.ListItem
import com.torritra.models.virtualBooth.QnARequest
import com.torritra.viewmodels.exhibitor.CreateQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAQuestionsViewModel
import com.torritra.viewmodels.exhibitor.GetQnAVoteViewModel
import com.torritra.wwcca.R
import io.reactivex.disposables.CompositeDisposable

/**
 * A booth's Q&A for its visitors (argument "exhibitorId"; fragment_booth_qna, bound as
 * fragment_paged_list): the open questions (SelectableAdapter) and the answered ones with their
 * answers (DeselectableAdapter), one of which the user may choose (OptionSelectCallback,
 * OptionDeselectCallback) and vote for; a question asked; the top questions by votes
 * (app.virtualbooth.VirtualBoothQnaFragment). A failed question load reaches
 * app.callback2.CallbackDispatcher kind 21, a failed question or vote ActionDispatcher kind 17. The
 * list pages by scrolling as the first commit writes it: CallbackDispatcher kind 15 shows the
 * load-more progress and posts DispatchRunnable kind 3, which ends it (setRefreshing(false)).
 */
open class ReplyFragment : BaseFragment() {
    private lateinit var binding: FragmentPagedListBinding
    @JvmField var isLoading = false
    @JvmField var isLastPage = false
    var activityContext: Context? = null
    var exhibitorId = ""
    val openQuestions = ArrayList<ListItem>()
    val answeredQuestions = ArrayList<ListItem>()
    lateinit var openAdapter: SelectableAdapter
    lateinit var answeredAdapter: DeselectableAdapter
    /** A choice was made since the list came; the chosen question's text and the question. */
    var isSelectionChanged = false
    var selectedOption: String? = null
    var selectedQuestion: ListItem? = null
    private val disposables = CompositeDisposable()

    companion object {
        const val REQUEST_CODE = 0
        const val DEFAULT_VALUE = 0
        const val EXHIBITOR_ID = "exhibitorId"

        fun newInstance(exhibitorId: String) = ReplyFragment().apply { arguments = Bundle().apply { putString(EXHIBITOR_ID, exhibitorId) } }

        /** The question at [position] of the open ([open]) or answered list is no longer chosen. */
        fun updateOption(owner: ReplyFragment, position: Int, open: Boolean) {
            (if (open) owner.openAdapter else owner.answeredAdapter).selected.remove(position)
            owner.choose(null)
        }

        /** The question at [position] of the open ([open]) or answered list becomes the one chosen. */
        fun updateOptionGroup(owner: ReplyFragment, position: Int, open: Boolean) {
            owner.openAdapter.selected.clear()
            owner.answeredAdapter.selected.clear()
            (if (open) owner.openAdapter else owner.answeredAdapter).selected.add(position)
            owner.choose((if (open) owner.openQuestions else owner.answeredQuestions)[position])
        }
    }

    fun getBinding() = binding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        activityContext = context
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding(null, inflater.inflate(R.layout.fragment_booth_qna, container, false))
        return binding.root
    }

    private fun <T : View> view(id: Int): T = binding.root.findViewById(id)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        exhibitorId = arguments?.getString(EXHIBITOR_ID) ?: exhibitorId
        val provider = ViewModelProvider(this)
        val questions = provider.get(GetQnAQuestionsViewModel::class.java)
        questions.questionsResponse.observe(viewLifecycleOwner) { response -> response?.success?.data?.let { show(it) } }
        questions.queue.failed.observe(viewLifecycleOwner) { failed -> if (failed == true) app.callback2.CallbackDispatcher(this).accept(failed) }
        val ask = provider.get(CreateQnAQuestionsViewModel::class.java)
        ask.response.observe(viewLifecycleOwner) { response ->
            if (response?.error == null) {
                view<EditText>(R.id.etQuestion).setText("")
                load()
            }
        }
        disposables.add(ask.error.asObservable().subscribe(ActionDispatcher(this)))
        val votes = provider.get(GetQnAVoteViewModel::class.java)
        votes.voteResponse.observe(viewLifecycleOwner) { if (it?.error == null) load() }
        votes.queue.failed.observe(viewLifecycleOwner) { failed -> if (failed == true) ActionDispatcher(this).accept(failed) }
        binding.nestedScrollView.setOnScrollChangeListener(app.callback.CallbackDispatcher(this))
        view<Button>(R.id.btnAsk).setOnClickListener {
            val text = view<EditText>(R.id.etQuestion).text.toString().trim()
            val userId = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
            if (text.isNotEmpty()) ask.askQuestion(Request(Payload(QnARequest(exhibitorId = exhibitorId, question = text, userId = userId))))
        }
        view<Button>(R.id.btnVote).setOnClickListener { selectedQuestion?.id?.let { votes.vote(exhibitorId, it) } }
        view<Button>(R.id.btnVotes).setOnClickListener { open(app.virtualbooth.VirtualBoothQnaFragment.newInstance(exhibitorId)) }
        load()
    }

    /** The booth's questions again. */
    fun load() {
        setRefreshing(true)
        ViewModelProvider(this).get(GetQnAQuestionsViewModel::class.java)
            .fetchQuestions(true, Request(Payload(QnARequest(exhibitorId = exhibitorId, page = 1, limit = PAGE_SIZE))))
    }

    /** The questions came: open ones and answered ones (with the answer) in their lists, none chosen. */
    fun show(response: GetQnAQuestionsResponse) {
        setRefreshing(false)
        isLastPage = (response.totalPages ?: 1) <= 1
        openQuestions.clear()
        answeredQuestions.clear()
        for (question in response.list.orEmpty()) (if (question.answer.isNullOrEmpty()) openQuestions else answeredQuestions).add(question)
        openAdapter = SelectableAdapter(openQuestions.map { it.question.orEmpty() }, app.ui.OptionSelectCallback(this))
        answeredAdapter = DeselectableAdapter(answeredQuestions.map { it.question + "\n" + it.answer }, app.ui.OptionDeselectCallback(this))
        binding.recyclerView.adapter = openAdapter
        view<RecyclerView>(R.id.answeredList).adapter = answeredAdapter
        binding.emptyText.visibility = if (response.list.isNullOrEmpty()) View.VISIBLE else View.GONE
        isSelectionChanged = false
        choose(null)
    }

    /** [question] is the one chosen (null: none); Vote is on while one is. */
    fun choose(question: ListItem?) {
        selectedQuestion = question
        view<Button>(R.id.btnVote).isEnabled = question != null
        openAdapter.notifyDataSetChanged()
        answeredAdapter.notifyDataSetChanged()
    }

    /** Starts or ends the loading state: the load-more progress shows while it lasts. */
    fun setRefreshing(refreshing: Boolean) {
        isLoading = refreshing
        binding.loadMoreProgress.visibility = if (refreshing) View.VISIBLE else View.GONE
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}

private const val PAGE_SIZE = 50
