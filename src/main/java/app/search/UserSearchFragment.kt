/*
 * Runs the search for people to chat with. onCreateView builds the list over [users] and shows a
 * shimmer placeholder. onViewCreated then takes UsersViewModel from the application's factory,
 * sends its answers to ResponseObserver2 and its errors to UiUtils.showError, and searches once at
 * start and again after every text change. Each call to search() raises [isNewSearch] and asks for
 * page 1 with the stored user id and the current text. Order matters here: [binding] must exist
 * before the search field is read, and [viewModel] must be set before search() runs.
 */
package app.search

import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import app.chat.ChatItemClickCallback
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.observer2.ResponseObserver2
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.viewmodels.chat.UsersViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.bottomsheet.PeopleDetailBottomSheet
import app.databinding.FragmentNewChatBinding
import app.messages.ChatAdapter
import com.torritra.models.chat.ChatUser
import com.torritra.wwcca.R

/**
 * Searching people to chat with: the results of each search (UsersViewModel.searchUsers, then
 * ActionDispatcher kind 23 and ResponseObserver2 kind 28 fill [users]: a new search replaces them,
 * further pages append) with their count, or the empty state; a tap opens the conversation with the
 * person, their picture or menu their profile.
 */
class UserSearchFragment : Fragment() {
    /**
     * Set in onCreateView; reading it earlier, through getBinding() too, throws.
     */
    private lateinit var binding: FragmentNewChatBinding

    lateinit var viewModel: UsersViewModel
    var isFirstLoad = true
    /**
     * search() sets this before its request goes out, so it is already true when that request's
     * answer arrives.
     */
    var isNewSearch = true
    var totalPages = 0
    /**
     * A val, so the list handed to ChatAdapter in onCreateView is this same object for the
     * fragment's whole life.
     */
    val users = ArrayList<ChatUser>()

    fun getBinding(): FragmentNewChatBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        // One profile callback fills the adapter's last three slots; the tapped position goes on
        // to the sheet.
        val open: (ChatUser, Int) -> Unit = { user, position -> showProfile(user, position) }
        val chat: (ChatUser, Int) -> Unit = { user, _ -> ChatItemClickCallback.openConversation(requireActivity(), user) }
        binding.rvUsers.adapter = ChatAdapter(requireActivity(), users, chat, open, open, open)
        binding.rvUsers.showShimmerAdapter()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast throws if the running application is of any other class.
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        viewModel = ViewModelProvider(this, factory)[UsersViewModel::class.java]
        // Both observers are bound to the view's lifecycle, so they stop when the view is
        // destroyed.
        viewModel.response.observe(viewLifecycleOwner, ResponseObserver2(this))
        viewModel.error.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "", false) }
        // There is no delay between keystrokes: every change sends its own page-1 request.
        binding.layoutSearch.etSearch.doAfterTextChanged { search() }
        search()
    }

    /** Asks for the first page of the people whose name holds the search text. */
    fun search() {
        isNewSearch = true
        // If the prefs or the key are missing, userId is null or "" and goes into the map as it
        // is.
        val userId = SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", "")
        val input = binding.layoutSearch.etSearch.text.toString()
        viewModel.searchUsers(Request(Payload<Any>(mapOf("userId" to userId, "input" to input, "page" to 1))))
    }

    private fun showProfile(user: ChatUser, position: Int) {
        // A user with no id opens nothing.
        val id = user.id ?: return
        val sheet = PeopleDetailBottomSheet(position, UserSearchFragment::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
        sheet.arguments = Bundle().apply { putString("AttendeeId", id) }
        sheet.show(childFragmentManager, PeopleDetailBottomSheet.TAG)
    }
}
