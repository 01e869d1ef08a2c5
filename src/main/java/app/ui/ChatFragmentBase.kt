/*
 * Drives one conversation screen through three view models scoped to this fragment. onViewCreated
 * attaches every observer and click handler, then makes the first loadMessages call. Each refresh
 * goes through showMessages, which refills [messages] in place, so the adapter built once on that
 * list sees every update. A successful send clears the input and reloads page 1, and a successful
 * delete pops the back stack.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentChatCoversationBinding
import app.datetime.SecurePrefs
import app.observer2.ResponseObserver2
import chat.conversation.ConversationAdapter
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.ConversationResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.AttendeeViewModel
import com.torritra.viewmodels.chat.DeleteChatViewModel
import com.torritra.viewmodels.chat.SendMessagesViewModel
import com.torritra.wwcca.R

/**
 * The chat conversation with one person ("receiverId", "receiverName" arguments): their messages
 * from the server (AttendeeViewModel, ActionDispatcher kind 21) shown by ConversationAdapter; Send
 * sends the typed text (SendMessagesViewModel) and the list is asked for again; "Delete chat"
 * deletes the whole chat (DeleteChatViewModel.deleteChat, ActionDispatcher kind 22) and closes the
 * screen. A failed chat call shows its error over the screen (ResponseObserver2 kind 25).
 */
open class ChatFragmentBase : Fragment() {
    /**
     * Set in onCreateView. The view models below are lateinit because onViewCreated assigns them
     * before any observer or click can reach them.
     */
    lateinit var binding: FragmentChatCoversationBinding
    lateinit var conversationViewModel: AttendeeViewModel
    lateinit var sendViewModel: SendMessagesViewModel
    lateinit var deleteViewModel: DeleteChatViewModel

    /** The messages shown, newest first, as ConversationAdapter's day labels read them (laid out from the bottom). */
    val messages = ArrayList<ConversationItem>()
    /**
     * Read from the arguments on each access. requireArguments throws if the fragment was built
     * without a bundle, so newInstance is the way to create it.
     */
    val receiverId: String get() = requireArguments().getString("receiverId").orEmpty()
    /**
     * Read from SecurePrefs on every request, so each call sends whichever user is stored at that
     * moment.
     */
    private val userId: String get() = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "").orEmpty()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_coversation, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.tvChatName)!!.text = requireArguments().getString("receiverName")
        // The adapter holds the same [messages] list that showMessages refills, so it is never
        // rebuilt.
        view.findViewById<RecyclerView>(R.id.rvConversation)!!.adapter = ConversationAdapter(requireContext(), messages, { true }, {}, {})
        // The provider is keyed to this fragment and uses the application's factory, so the three
        // view models live as long as the fragment does.
        val provider = ViewModelProvider(this, (requireActivity().application as TorritraApplicationClass).viewModelFactory)
        conversationViewModel = provider[AttendeeViewModel::class.java]
        sendViewModel = provider[SendMessagesViewModel::class.java]
        deleteViewModel = provider[DeleteChatViewModel::class.java]
        conversationViewModel.response.observe(viewLifecycleOwner) { showMessages(it as ConversationResponse?) }
        // After the server accepts a message, the input is emptied and page 1 is fetched again, so
        // the new message appears from the server's copy.
        sendViewModel.sentMessage.observe(viewLifecycleOwner) {
            view.findViewById<EditText>(R.id.etChatMessage)!!.text.clear()
            loadMessages()
        }
        deleteViewModel.response.observe(viewLifecycleOwner) { parentFragmentManager.popBackStack() }
        listOf(conversationViewModel.error, sendViewModel.error, deleteViewModel.error).forEach { it.observe(viewLifecycleOwner, ResponseObserver2(this)) }
        view.findViewById<View>(R.id.btnSend)!!.setOnClickListener {
            val text = view.findViewById<EditText>(R.id.etChatMessage)!!.text.toString()
            sendViewModel.sendMessage(Request(Payload<Any>(mapOf("userId" to userId, "receiverId" to receiverId, "text" to text))))
        }
        view.findViewById<View>(R.id.btnDeleteChat)!!.setOnClickListener {
            deleteViewModel.deleteChat(Request(Payload<Any>(mapOf("userId" to userId, "receiverId" to receiverId))))
        }
        // Runs last because loadMessages needs conversationViewModel, which is assigned above.
        loadMessages()
    }

    /** Asks for the conversation's messages. */
    fun loadMessages() {
        // Always asks for page 1; no later page is requested anywhere in this class.
        conversationViewModel.loadConversation(Request(Payload<Any>(mapOf("userId" to userId, "receiverId" to receiverId, "page" to 1))))
    }

    private fun showMessages(response: ConversationResponse?) {
        messages.clear()
        // Reversed so the server's last item sits at position 0. For example, [m1, m2, m3] becomes
        // [m3, m2, m1], and scrollToPosition(0) then shows m3.
        messages.addAll(response?.messages.orEmpty().asReversed())
        // view is null once the view is destroyed, so a late response only refills the list.
        view?.findViewById<RecyclerView>(R.id.rvConversation)?.run {
            adapter?.notifyDataSetChanged()
            scrollToPosition(0)
        }
    }

    companion object {
        /** The conversation with [receiverId], titled [receiverName]. */
        fun newInstance(receiverId: String, receiverName: String) = ChatFragmentBase().apply {
            // These keys must match the ones read by receiverId and onViewCreated.
            arguments = Bundle().apply {
                putString("receiverId", receiverId)
                putString("receiverName", receiverName)
            }
        }
    }
}
