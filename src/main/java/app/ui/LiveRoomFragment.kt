package app.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.LayoutRoomParticipantsBinding
import com.torritra.application.TorritraApplicationClass
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel
import app.datetime.UiUtils
import app.observer2.ResponseObserver2
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.wwcca.R

/**
 * The people in a live room, a page at a time from 0 (RoomViewModel.joinRoomStatus, then
 * StateConsumer kind 12 and ResponseObserver2 kind 26, which fills [liveUsers] and its list and
 * advances [currentPage]); the end of the scroll asks for the next page (CallbackDispatcher kind
 * 19, DispatchRunnable kind 5). In a "Spectators" room the switch shows them all: it restarts the
 * list from page 0 (HourFormatSwitchListener kind 2), whose answer applies it. The room ([roomId]), [roomType] and whether the user moderates
 * come from the "ROOM_ID", "ROOM_TYPE" and "IS_MODERATOR" arguments. "Group chat" opens the room's
 * chat (GroupChatFragment, group "room-" and the room's id).
 */
class LiveRoomFragment : ActivityComponent() {
    private lateinit var binding: LayoutRoomParticipantsBinding
    private lateinit var userInteractionViewModel: UserInteractionViewModel

    var roomId = ""
    var roomType = ""
    lateinit var roomViewModel: RoomViewModel
    var isModerator = false
    var currentPage by ::page
    var totalPages = 0
    val liveUsers: ArrayList<ChannelUsersItem> get() = items

    override fun getBinding(): LayoutRoomParticipantsBinding = binding

    fun getHostActivity(): Activity = requireActivity()

    fun getUserInteractionViewModel(): UserInteractionViewModel = userInteractionViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        roomId = arguments?.getString("ROOM_ID") ?: roomId
        roomType = arguments?.getString("ROOM_TYPE") ?: roomType
        isModerator = arguments?.getBoolean("IS_MODERATOR") ?: isModerator
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_participants, container, false)
        binding.rvLiveUsers.layoutManager = LinearLayoutManager(requireContext())
        binding.switchShowAll.visibility = if (roomType == "Spectators") View.VISIBLE else View.GONE
        binding.switchShowAll.setOnCheckedChangeListener(profile.HourFormatSwitchListener(this))
        binding.liveUsersScroll.setOnScrollChangeListener(app.callback.CallbackDispatcher(this))
        val factory = (requireActivity().application as TorritraApplicationClass).viewModelFactory
        userInteractionViewModel = ViewModelProvider(this, factory)[UserInteractionViewModel::class.java]
        roomViewModel = ViewModelProvider(this, factory)[RoomViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        roomViewModel.joinRoomStatusLiveData.observe(viewLifecycleOwner, ResponseObserver2(this))
        roomViewModel.joinRoomError.observe(viewLifecycleOwner) { UiUtils.showError(requireActivity(), it, "", false) }
        view.findViewById<View>(R.id.btnGroupChat)!!.setOnClickListener {
            parentFragmentManager.beginTransaction().add(android.R.id.content, GroupChatFragment.newInstance("room-$roomId"), GroupChatFragment::class.java.simpleName)
                .addToBackStack(null).commit()
        }
        loadItems()
    }

    /** Asks for the room's people at [currentPage]. */
    override fun loadItems() {
        isLoading = true
        roomViewModel.joinRoomStatus(Request(Payload(JoinRoomRequest(roomId, page = currentPage))))
    }
}
