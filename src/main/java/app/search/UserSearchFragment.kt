package app.search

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
 * Searching people to chat with: the results of each search (ResponseObserver2 kind 28 fills
 * [users]: a new search replaces them, further pages append) with their count, or the empty state;
 * a tap opens the person's profile.
 */
class UserSearchFragment : Fragment() {
    private lateinit var binding: FragmentNewChatBinding

    var isFirstLoad = true
    var isNewSearch = true
    var totalPages = 0
    val users = ArrayList<ChatUser>()

    fun getBinding(): FragmentNewChatBinding = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_chat, container, false)
        binding.rvUsers.layoutManager = LinearLayoutManager(requireContext())
        val open: (ChatUser, Int) -> Unit = { user, position -> showProfile(user, position) }
        binding.rvUsers.adapter = ChatAdapter(requireActivity(), users, open, open, open, open)
        binding.rvUsers.showShimmerAdapter()
        return binding.root
    }

    private fun showProfile(user: ChatUser, position: Int) {
        val id = user.id ?: return
        val sheet = PeopleDetailBottomSheet(position, UserSearchFragment::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
        sheet.arguments = Bundle().apply { putString("AttendeeId", id) }
        sheet.show(childFragmentManager, PeopleDetailBottomSheet.TAG)
    }
}
