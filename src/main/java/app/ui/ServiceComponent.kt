package app.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PollActions
import app.adapters.PollOptionsAdapter
import app.bottomsheet.DispatchRunnable
import app.callback2.ActionDispatcher
import app.databinding.FragmentPagedListBinding
import app.filters.ItemFilter
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.GetOptionItem
import com.torritra.models.virtualBooth.GetPollResponse
import com.torritra.models.virtualBooth.PollListItem
import com.torritra.socket.SocketViewModel
import com.torritra.viewmodels.exhibitor.ActionPollViewModel
import com.torritra.viewmodels.exhibitor.GetPollViewModel
import com.torritra.viewmodels.exhibitor.SubmitVotePollViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import socket.SocketListener

/**
 * A session's or a booth's polls (arguments "type" and "id"; a booth's from its page). Its host
 * says, through the argument "canManagePolls", whether the viewer manages them (creates,
 * publishes, ends, shows results, deletes: ActionPollViewModel, ActionDispatcher kind 26) or votes
 * (SubmitVotePollViewModel, StateConsumer kind 3). The polls come a page at a time from
 * GetPollViewModel (StateConsumer kind 0) into PollOptionsAdapter cards; CallbackDispatcher kind 21
 * reads the list's [layoutManager], advances [currentPage] and calls [loadNextPage] once the last
 * item shows and [hasMoreData]. Each (re)load starts with DispatchRunnable kind 9, which resets
 * the list and listens to the polls' live channel; a deleted poll leaves the list through
 * ItemFilter (ActionDispatcher kind 20); a failed action reaches ActionDispatcher kind 15.
 */
open class ServiceComponent : BaseFragment() {
    var layoutManager: LinearLayoutManager? = null
    var visibleItemCount = 0
    var totalItemCount = 0
    var isLoading = false
    var hasMoreData = false
    lateinit var binding: FragmentPagedListBinding
    var adapter: PollOptionsAdapter? = null
    /** The poll whose deletion is on its way. */
    var deleting: PollListItem? = null
    private val disposables = CompositeDisposable()

    /** Loads page [currentPage] of the polls. */
    open fun loadNextPage() {
        val request = mapOf<String, Any>("type" to type.orEmpty(), "id" to id.orEmpty(), "page" to currentPage, "limit" to PAGE_SIZE, "manager" to canManagePolls())
        ViewModelProvider(this).get(GetPollViewModel::class.java).loadPolls(Request(Payload(request)))
    }

    fun canManagePolls(): Boolean = arguments?.getBoolean(CAN_MANAGE_POLLS, false) ?: false

    /** What the polls belong to: "SESSION", "ROOMS", or else a booth; and its id. */
    @JvmField var type: String? = null
    @JvmField var id: String? = null

    /** The polls shown and the page they came to (from 0; [currentPage] is the same). */
    @JvmField var page = 0
    var currentPage by ::page
    @JvmField val items = ArrayList<PollListItem>()

    /** The event's socket (the host screen's), and the live updates of [type] [id] over it. */
    @JvmField val socketViewModel: Lazy<SocketViewModel> = viewModels({ requireActivity() })
    @JvmField var socketListener: SocketListener? = null

    /** Stops the live updates before the polls are loaded again (DispatchRunnable kind 9 starts new ones). */
    fun resetState() {
        socketListener?.stop()
        socketListener = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPagedListBinding.inflate(inflater, container, false)
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.layoutManager = layoutManager
        adapter = PollOptionsAdapter(items, requireActivity(), requireContext(), this, PollOptionsAdapter.PollActionListener(::onPollSubmit))
        binding.recyclerView.adapter = adapter
        binding.nestedScrollView.setOnScrollChangeListener(app.callback.CallbackDispatcher(this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        type = arguments?.getString(TYPE) ?: type
        id = arguments?.getString(ID) ?: id
        val provider = ViewModelProvider(this)
        provider.get(GetPollViewModel::class.java).response.observe(viewLifecycleOwner) { response -> response?.success?.data?.let { show(it) } }
        provider.get(GetPollViewModel::class.java).queue.failed.observe(viewLifecycleOwner) { isLoading = false }
        provider.get(SubmitVotePollViewModel::class.java).response.observe(viewLifecycleOwner) { if (it?.error == null) reload() }
        // A failed page (mode 0) or vote (mode 1) says so over the screen.
        provider.get(GetPollViewModel::class.java).queue.failed.observe(viewLifecycleOwner) { if (it == true) ErrorToastConsumer(this, 0).accept(it) }
        provider.get(SubmitVotePollViewModel::class.java).queue.failed.observe(viewLifecycleOwner) { if (it == true) ErrorToastConsumer(this, 1).accept(it) }
        val actions = provider.get(ActionPollViewModel::class.java)
        actions.response.observe(viewLifecycleOwner) { response ->
            if (response?.error != null) return@observe
            val deleted = deleting
            deleting = null
            if (deleted == null) return@observe reload()
            val kept = Observable.fromIterable(ArrayList(items)).filter(ActionDispatcher(ItemFilter(deleted))).toList().blockingGet()
            items.clear()
            items.addAll(kept)
            adapter?.notifyDataSetChanged()
        }
        disposables.add(actions.failed.asObservable().subscribe(ActionDispatcher(this)))
        reload()
    }

    /** The polls again from the first page. */
    fun reload() {
        isLoading = true
        val main = Handler(Looper.getMainLooper())
        main.post(DispatchRunnable(this))
        main.post {
            adapter?.notifyDataSetChanged()
            loadNextPage()
        }
    }

    /** A page came: the first replaces the list (a manager's starts with a blank card to create a poll), later ones add to it. */
    fun show(response: GetPollResponse) {
        if (currentPage == 0) {
            items.clear()
            if (canManagePolls()) items.add(PollListItem().apply { option = ArrayList() })
        }
        items.addAll(response.list.orEmpty())
        hasMoreData = currentPage + 1 < (response.totalPages ?: 0)
        isLoading = false
        adapter?.notifyDataSetChanged()
        binding.emptyText.visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
    }

    /** A card's action: a vote, or the manager's action on poll [pollId] ([value]: the option, or a new poll's question). */
    fun onPollSubmit(type: String, pollId: String, value: String, options: List<GetOptionItem>, action: String) {
        val provider = ViewModelProvider(this)
        if (type == PollActions.VOTE) {
            provider.get(SubmitVotePollViewModel::class.java).vote(Request(Payload(mapOf<String, Any>("pollId" to pollId, "optionId" to value))))
            return
        }
        val request = HashMap<String, Any>()
        request["action"] = type
        request["pollId"] = pollId
        if (type == PollActions.CREATE) {
            request["exhibitorId"] = id.orEmpty()
            request["question"] = value
            request["options"] = options.map { it.title.orEmpty() }
        }
        if (type == PollActions.DELETE) deleting = items.firstOrNull { it.id == pollId }
        provider.get(ActionPollViewModel::class.java).act(Request(Payload(request)))
    }

    override fun onDestroyView() {
        disposables.clear()
        resetState()
        super.onDestroyView()
    }

    companion object {
        const val CAN_MANAGE_POLLS = "canManagePolls"
        const val TYPE = "type"
        const val ID = "id"
        const val PAGE_SIZE = 10

        /** The polls of booth [exhibitorId], for its manager ([manage]) or a visitor. */
        fun newInstance(exhibitorId: String, manage: Boolean) = ServiceComponent().apply {
            arguments = Bundle().apply {
                putString(TYPE, "BOOTH")
                putString(ID, exhibitorId)
                putBoolean(CAN_MANAGE_POLLS, manage)
            }
        }

        /** The companion under the static name Java callers (ErrorToastConsumer) read. */
        @JvmField val COMPANION: Companion = this
    }
}
