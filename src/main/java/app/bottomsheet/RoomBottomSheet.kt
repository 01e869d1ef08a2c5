package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.LayoutRoomJoinBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.wwcca.R

/** A room's details before joining it: [room], shown by [bindRoom]. */
class RoomBottomSheet : BottomSheetDialogFragment() {

    lateinit var binding: LayoutRoomJoinBinding
    var room: RoomsItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_room_join, container, false)
        bindRoom()
        return binding.root
    }

    fun bindRoom() {
        if (::binding.isInitialized) binding.roomName.text = room?.name ?: ""
    }
}
