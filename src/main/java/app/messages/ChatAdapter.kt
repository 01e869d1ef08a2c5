/*
 * Builds the chat list's rows from [chats]. Binding a row sets its name and picture and wires four
 * touch targets, each handing its callback the partner and the row's current adapter position. The
 * adapter reads the list it was given, so changes to that list reach the screen only through
 * notify calls.
 */
package app.messages

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemChatMessagesListBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.chat.ChatUser
import com.torritra.wwcca.R

/**
 * The chat list's rows: each partner of [chats] (the screen's own list) with picture and name; a
 * tap, a long press, the picture and the menu button go to their callbacks.
 */
class ChatAdapter(
    val activity: FragmentActivity,
    val chats: List<ChatUser>,
    val onClick: (ChatUser, Int) -> Unit,
    val onLongClick: (ChatUser, Int) -> Unit,
    val onProfileClick: (ChatUser, Int) -> Unit,
    val onMenuClick: (ChatUser, Int) -> Unit
) : RecyclerView.Adapter<ChatAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemChatMessagesListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_chat_messages_list, parent, false))

    override fun getItemCount() = chats.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = chats[position]
        // Names that are null are skipped before joining, so first "Ana" with no last name gives
        // "Ana", and the same text feeds the initials below.
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        holder.binding.tvName.text = name
        // The picture address is Store.fileBaseUrl plus "profile/" plus the thumbnail, and the
        // name's initials go along with it.
        UiUtils.loadProfileImage(
            activity, holder.binding.imgUser, null,
            user.profilePictures?.thumb?.let { Store.fileBaseUrl + "profile/" + it } ?: "", UiUtils.getInitials(name)
        )
        // The position is read at tap time, not at bind time, so a row that has moved reports
        // where it is now; a row already removed reports RecyclerView.NO_POSITION.
        holder.itemView.setOnClickListener { onClick(user, holder.bindingAdapterPosition) }
        // Returning true consumes the long press, so no ordinary click follows it.
        holder.itemView.setOnLongClickListener { onLongClick(user, holder.bindingAdapterPosition); true }
        holder.binding.imgUser.setOnClickListener { onProfileClick(user, holder.bindingAdapterPosition) }
        holder.binding.imgMenu.setOnClickListener { onMenuClick(user, holder.bindingAdapterPosition) }
    }
}
