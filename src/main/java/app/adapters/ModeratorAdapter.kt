/*
 * Binds each moderator to a layout_session_speaker_item row through its generated binding. Each
 * row shows the joined first and last name and passes the profile picture address together with
 * the name's initials. A null moderator list counts as empty, so the adapter then shows no rows.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutSessionSpeakerItemBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.people.UserInfo

/**
 * A room's moderators (RoomInfoFragment): each row shows the moderator's picture (initials when
 * there is none) and name. [sourceClassName] names the screen that lists them.
 */
class ModeratorAdapter(
    private val context: Context,
    private val moderators: List<UserInfo>?,
    val sourceClassName: String
) : RecyclerView.Adapter<ModeratorAdapter.ModeratorViewHolder>() {

    class ModeratorViewHolder(val binding: LayoutSessionSpeakerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ModeratorViewHolder(LayoutSessionSpeakerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list gives zero rows, so onBindViewHolder is never called for it.
     */
    override fun getItemCount() = moderators?.size ?: 0

    override fun onBindViewHolder(holder: ModeratorViewHolder, position: Int) {
        // The !! holds because a null list reports zero rows, so binding never reaches this line
        // with one.
        val moderator = moderators!![position]
        val name = listOfNotNull(moderator.firstName, moderator.lastName).joinToString(" ")
        holder.binding.txtSpeakerName.text = name
        val thumb = moderator.profilePictures?.thumb
        // An empty or missing thumbnail passes null instead of an address that ends in "profile/".
        UiUtils.loadProfileImage(
            context, holder.binding.imgSpeaker, null,
            if (thumb.isNullOrEmpty()) null else Store.fileBaseUrl + "profile/" + thumb, UiUtils.getInitials(name)
        )
    }
}
