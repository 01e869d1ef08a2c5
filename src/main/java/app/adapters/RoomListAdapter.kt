/*
 * Lists rooms as rows that show each room's name and, only when it is non-empty, its description;
 * tapping a row opens the room's bottom sheet for that room.
 */
package app.adapters

import app.bottomsheet.RoomBottomSheet
import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutRoomSingleItemBinding
import com.torritra.models.roomresponse.RoomsItem

/** The rooms of the rooms list: each row shows the room's name and, when it has one, its description. */
class RoomListAdapter(
    private val rooms: ArrayList<RoomsItem>,
    private val activity: Activity,
    private val context: Context,
    private val sourceClassName: String
) : RecyclerView.Adapter<RoomListAdapter.RoomViewHolder>() {

    class RoomViewHolder(val binding: LayoutRoomSingleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RoomViewHolder(LayoutRoomSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = rooms.size

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        val room = rooms[position]
        // A null name shows as an empty row title rather than the text "null".
        holder.binding.txtRoomName.text = room.name.orEmpty()
        holder.binding.txtRoomDescription.text = room.description.orEmpty()
        // GONE rather than INVISIBLE, so a room without a description takes up no space for it;
        // both null and "" count as having none.
        holder.binding.txtRoomDescription.visibility = if (room.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener captures this bind's room, so a recycled row opens the room it was last
        // bound to.
        holder.binding.root.setOnClickListener { RoomBottomSheet.show(activity, room) }
    }
}
