package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ApiResponseHandler
import app.callback2.CallbackDispatcher
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.virtualBooth.PinnedChatItem
import com.torritra.viewmodels.chat.SetReactionViewModel
import com.torritra.viewmodels.exhibitor.GroupChatViewModel
import com.torritra.wwcca.R

/**
 * A group chat ("groupId" argument): its messages a page at a time
 * (GroupChatViewModel.loadMessages -> GroupChatObserver), paged as the list is scrolled to its end
 * (CallbackDispatcher kind 22 -> [loadMore]); the composer sends a message and the GIF picked in
 * Giphy's picker ([pickGif]) (sendMessage -> PostResponseObserver kind 0 clears both); a row likes,
 * deletes, pins or unpins a message, or answers a survey in the chat, each followed by the first
 * page again (a pin's answer shows or hides the pinned message through ApiResponseHandler kind 10);
 * "Leave chat" leaves it and closes the screen.
 * Each call has its own view model, so each failure shows once (GroupChatObserver kind 1,
 * PostResponseObserver kinds 1, 2 and 3).
 */
class GroupChatFragment : CallbackTarget() {
    override val groupId: String get() = requireArguments().getString("groupId").orEmpty()
    private val userId: String get() = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()

    lateinit var listViewModel: GroupChatViewModel
    lateinit var postViewModel: GroupChatViewModel
    lateinit var actionViewModel: GroupChatViewModel
    lateinit var leaveViewModel: GroupChatViewModel
    lateinit var reactionViewModel: SetReactionViewModel

    /** The last pin action asked for ("PIN" or "UNPIN"). */
    var pinAction = "PIN"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_group_chat, container, false).also { binding = ChatViews(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        layoutManager = binding.rvMessages.layoutManager as LinearLayoutManager
        val provider = ViewModelProvider(this, (requireActivity().application as TorritraApplicationClass).viewModelFactory)
        listViewModel = provider["list", GroupChatViewModel::class.java]
        postViewModel = provider["post", GroupChatViewModel::class.java]
        actionViewModel = provider["action", GroupChatViewModel::class.java]
        leaveViewModel = provider["leave", GroupChatViewModel::class.java]
        reactionViewModel = provider[SetReactionViewModel::class.java]
        listViewModel.listResponse.observe(viewLifecycleOwner, GroupChatObserver(0, this))
        listViewModel.error.observe(viewLifecycleOwner, GroupChatObserver(1, this))
        postViewModel.genericResponse.observe(viewLifecycleOwner, PostResponseObserver(0, this))
        postViewModel.genericResponse.observe(viewLifecycleOwner) { if (it.error == null) loadFirstPage() }
        postViewModel.error.observe(viewLifecycleOwner, PostResponseObserver(1, this))
        actionViewModel.deleteResponse.observe(viewLifecycleOwner) { loadFirstPage() }
        actionViewModel.dataResponse.observe(viewLifecycleOwner) { loadFirstPage() }
        actionViewModel.pinResponse.observe(viewLifecycleOwner) {
            ApiResponseHandler(pinAction, this).onChanged(it)
            // The first page shows what is still pinned; an unpinned message is pinned no more.
            if (pinAction == "UNPIN" && it.error == null) pinnedChatList.clear()
            loadFirstPage()
        }
        actionViewModel.error.observe(viewLifecycleOwner, PostResponseObserver(2, this))
        leaveViewModel.genericResponse.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
        leaveViewModel.error.observe(viewLifecycleOwner, PostResponseObserver(3, this))
        reactionViewModel.response.observe(viewLifecycleOwner) { loadFirstPage() }
        reactionViewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "", false) }
        val scroll = view.findViewById<NestedScrollView>(R.id.groupChatScroll)!!
        scroll.setOnScrollChangeListener(CallbackDispatcher(this))
        // The scroll view holds the whole list, so it is the one that goes to the newest message
        // (the end) once a page is in, when GroupChatObserver asks the list to.
        listViewModel.listResponse.observe(viewLifecycleOwner) { scroll.postDelayed({ scroll.scrollTo(0, scroll.getChildAt(0).height) }, 500) }
        view.findViewById<View>(R.id.btnSendGroup)!!.setOnClickListener {
            post(mapOf("message" to binding.etMessage.text.toString(), "mediaId" to binding.gifView.mediaId))
        }
        binding.ivRemoveGif.setOnClickListener { showGif(null) }
        view.findViewById<View>(R.id.btnGif)!!.setOnClickListener { pickGif() }
        view.findViewById<View>(R.id.btnLeaveChat)!!.setOnClickListener { leaveViewModel.leave(request()) }
        loadFirstPage()
    }

    /** Giphy's picker over the chat: the GIF chosen shows in the composer. */
    fun pickGif() = GiphyDialogFragment().apply {
        gifSelectionListener = object : GiphyDialogFragment.GifSelectionListener {
            override fun onGifSelected(media: Media, searchTerm: String?) = showGif(media.id)
        }
    }.show(childFragmentManager, "GiphyDialogFragment")

    /** The composer's GIF, by its media id, or none. */
    fun showGif(mediaId: String?) {
        binding.gifView.setMediaWithId(mediaId)
        binding.layoutGifPreview.visibility = if (mediaId == null) View.GONE else View.VISIBLE
        binding.ivRemoveGif.visibility = binding.layoutGifPreview.visibility
    }

    /** The chat from its first page again. */
    fun loadFirstPage() {
        currentPage = 0
        page = 0
        hasMorePages = true
        hasMoreData = true
        isLoading = true
        listViewModel.loadMessages(request(mapOf("page" to 0)))
    }

    /** The page CallbackDispatcher kind 22 asked for, while the last one has not come. */
    override fun loadMore() {
        if (!hasMorePages) {
            isLoading = false
            hasMoreData = false
            return
        }
        currentPage = page
        listViewModel.loadMessages(request(mapOf("page" to page)))
    }

    private fun post(fields: Map<String, Any?>) = postViewModel.sendMessage(request(fields))

    private fun request(fields: Map<String, Any?> = emptyMap()) =
        Request(Payload<Any>(mapOf("groupId" to groupId, "userId" to userId) + fields))

    /** What the server lets the user do to others' messages (with the messages). */
    override fun chatPermissions(): List<String> = listViewModel.listResponse.value?.success?.data?.permissions.orEmpty()

    override fun showEmptyView(empty: Boolean) {
        requireView().findViewById<TextView>(R.id.tvEmptyChat)!!.visibility = if (empty) View.VISIBLE else View.GONE
    }

    override fun mainBinding() = PinViews(binding.layoutPinnedChat)

    /** A post list's pick: the chat's messages are not posts to pick. */
    override fun onFeedIdSelected(feedId: String) {}

    override fun react(message: PinnedChatItem, reaction: String) =
        reactionViewModel.setReaction(request(mapOf("messageId" to message.id, "reaction" to reaction)))

    override fun deleteMessage(message: PinnedChatItem) = actionViewModel.deleteMessage(request(mapOf("messageId" to message.id)))

    override fun pinMessage(message: PinnedChatItem, pin: Boolean) {
        pinAction = if (pin) "PIN" else "UNPIN"
        actionViewModel.pinMessage(request(mapOf("messageId" to message.id, "action" to pinAction)))
    }

    override fun answerSurvey(message: PinnedChatItem, option: String) =
        actionViewModel.answerSurvey(request(mapOf("messageId" to message.id, "option" to option)))

    companion object {
        /** The chat of [groupId]. */
        fun newInstance(groupId: String) = GroupChatFragment().apply {
            arguments = Bundle().apply { putString("groupId", groupId) }
        }
    }
}
