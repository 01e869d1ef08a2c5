package app.bottomsheet

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import app.databinding.LayoutRoomJoinBinding
import app.datetime.SecurePrefs
import app.datetime.UiUtils
import app.observer2.ResponseObserver
import app.ui.LiveRoomFragment
import app.ui.RoomInfoFragment
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.joinroom.JoinRoomRequest
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.viewmodels.room.RoomViewModel
import com.torritra.wwcca.R

/**
 * A room's details before joining it: [room] as the server gives it (rooms/list for its id, through
 * ResponseObserver kind 11), shown by [bindRoom] with the room's info (RoomInfoFragment). Join checks
 * that the user may enter (RoomViewModel.validateJoinRoom), then enters (joinRoom) and shows the
 * live room (LiveRoomFragment) over the screen; a refusal shows its message. It is the first commit's
 * HostFragment (HiltBottomSheetHost), injected through AppGraph.FragmentGraph, which gives its factory.
 */
class RoomBottomSheet : HostFragment() {

    lateinit var binding: LayoutRoomJoinBinding
    lateinit var viewModel: RoomViewModel
    var room: RoomsItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_join, container, false)
        bindRoom()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val roomId = room?.id ?: return dismiss()
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory)[RoomViewModel::class.java]
        viewModel.roomLiveData.observe(viewLifecycleOwner, ResponseObserver(this))
        viewModel.joinRoomValidationLiveData.observe(viewLifecycleOwner) { if (it.error == null) viewModel.joinRoom(joinRequest()) }
        viewModel.joinRoomLiveData.observe(viewLifecycleOwner) { if (it.error == null) openLiveRoom() }
        viewModel.roomListError.observe(viewLifecycleOwner) { refused(it) }
        viewModel.joinRoomValidationError.observe(viewLifecycleOwner) { refused(it) }
        viewModel.loadRooms(true, Request(Payload(RoomRequest().apply { this.roomId = roomId })))
        binding.joinButton.setOnClickListener {
            binding.joinButton.isEnabled = false
            viewModel.validateJoinRoom(joinRequest())
        }
    }

    fun bindRoom() {
        if (!::binding.isInitialized) return
        binding.roomName.text = room?.name ?: ""
        if (isAdded && room != null) childFragmentManager.beginTransaction().replace(R.id.roomInfoContainer, RoomInfoFragment(room)).commit()
    }

    private fun joinRequest() = Request(Payload(JoinRoomRequest(room?.id, SecurePrefs.getInstance(requireContext())?.getString("LoggedInUSerMongoId", ""))))

    private fun refused(error: com.torritra.models.error.Error?) {
        binding.joinButton.isEnabled = true
        UiUtils.showError(requireActivity(), error, "", false)
    }

    /** The live room of [room] over the screen, and this sheet closed. */
    private fun openLiveRoom() {
        val liveRoom = LiveRoomFragment().apply {
            arguments = Bundle().apply {
                putString("ROOM_ID", room?.id)
                putString("ROOM_TYPE", room?.roomType)
            }
        }
        requireActivity().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, liveRoom, LiveRoomFragment::class.java.simpleName).addToBackStack(null).commit()
        dismiss()
    }

    companion object {
        /** Opens the sheet of [room] over [activity]. */
        fun show(activity: Activity?, room: RoomsItem) {
            val manager = (activity as? FragmentActivity)?.supportFragmentManager ?: return
            RoomBottomSheet().apply { this.room = room }.show(manager, RoomBottomSheet::class.java.simpleName)
        }
    }
}
