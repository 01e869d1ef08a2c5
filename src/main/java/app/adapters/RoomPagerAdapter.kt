/*
 * Feeds ViewPager2 one full-size page per room, with the same name and description binding and
 * room-sheet tap as the rooms list; a null room list is treated as having no pages.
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

/**
 * The rooms carousel (a ViewPager2's pages): each page shows a room's name and, when it has one,
 * its description. [sourceClassName] names the screen that shows it.
 */
class RoomPagerAdapter(
    private val activity: Activity,
    private val context: Context,
    private val rooms: List<RoomsItem>?,
    val sourceClassName: String
) : RecyclerView.Adapter<RoomPagerAdapter.RoomPageHolder>() {

    class RoomPageHolder(val binding: LayoutRoomSingleItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomPageHolder {
        val binding = LayoutRoomSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A ViewPager2 page fills the pager.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return RoomPageHolder(binding)
    }

    /**
     * A null list gives zero pages, so onBindViewHolder is only called while the list is non-null,
     * which the non-null assertion there relies on.
     */
    override fun getItemCount() = rooms?.size ?: 0

    override fun onBindViewHolder(holder: RoomPageHolder, position: Int) {
        val room = rooms!![position]
        holder.binding.txtRoomName.text = room.name.orEmpty()
        holder.binding.txtRoomDescription.text = room.description.orEmpty()
        // The description is hidden when it is null or empty, so the page shows only the room's
        // name.
        holder.binding.txtRoomDescription.visibility = if (room.description.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Each page opens the bottom sheet for the room bound to it, using the activity passed to
        // the adapter.
        holder.binding.root.setOnClickListener { RoomBottomSheet.show(activity, room) }
    }
}
