package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CommentsAdapter
import app.databinding.LayoutRoomParticipantsBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import com.torritra.wwcca.R

/**
 * The people in a live room, a page at a time (ResponseObserver2 kind 26 fills [liveUsers] and its
 * list); in a "Spectators" room the switch shows them all. [roomType] and whether the user
 * moderates come from the "ROOM_TYPE" and "IS_MODERATOR" arguments.
 */
class LiveRoomFragment : Fragment() {
    private lateinit var binding: LayoutRoomParticipantsBinding
    private lateinit var userInteractionViewModel: UserInteractionViewModel

    var roomType = ""
    var isModerator = false
    var currentPage = 0
    var totalPages = 0
    var isLastPage = false
    var isLoading = false
    val liveUsers = ArrayList<ChannelUsersItem>()

    fun getBinding(): LayoutRoomParticipantsBinding = binding

    fun getHostActivity(): Activity = requireActivity()

    fun getUserInteractionViewModel(): UserInteractionViewModel = userInteractionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        roomType = arguments?.getString("ROOM_TYPE") ?: roomType
        isModerator = arguments?.getBoolean("IS_MODERATOR") ?: isModerator
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_participants, container, false)
        binding.rvLiveUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.switchShowAll.visibility = if (roomType == "Spectators") View.VISIBLE else View.GONE
        binding.switchShowAll.setOnCheckedChangeListener { _, checked ->
            (binding.rvLiveUsers.adapter as? CommentsAdapter)?.showAll = checked
        }
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        userInteractionViewModel = ViewModelProvider(this, factory)[UserInteractionViewModel::class.java]
        return binding.root
    }
}
