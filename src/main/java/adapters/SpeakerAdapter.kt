/*
 * The selection lives in a private set copied from selectedIds, so the caller's list is never
 * changed. A speaker's id is its row position as text, not anything from UserInfo, and disabledIds
 * is checked against those same position strings.
 */
package adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LayoutSessionSpeakerItemBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.people.UserInfo

/**
 * A session's speakers: each row shows the speaker's name and picture. A tap toggles the speaker
 * in [selectedIds] and tells [listener] (selected or not, the speaker's place in the list as its id, the row).
 */
class SpeakerAdapter(
    private val activity: Activity,
    private val context: Context,
    selectedIds: List<String>,
    private val speakers: List<UserInfo>?,
    private val sourceClassName: String,
    private val disabledIds: List<String>,
    private val listener: SpeakerListener
) : RecyclerView.Adapter<SpeakerAdapter.SpeakerViewHolder>() {

    /** Told when a speaker row is tapped. */
    interface SpeakerListener {
        fun onSpeakerSelected(isSelected: Boolean, teamMemberId: String, pos: Int)
    }

    private val selected = selectedIds.toMutableSet()

    class SpeakerViewHolder(val binding: LayoutSessionSpeakerItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SpeakerViewHolder(LayoutSessionSpeakerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * A null list gives zero rows, so the !! in onBindViewHolder is only reached with a list
     * present.
     */
    override fun getItemCount() = speakers?.size ?: 0

    override fun onBindViewHolder(holder: SpeakerViewHolder, position: Int) {
        val speaker = speakers!![position]
        // Null name parts are dropped: first "Ana" with a null last name gives "Ana", not "Ana
        // null".
        val name = listOfNotNull(speaker.firstName, speaker.lastName).joinToString(" ")
        holder.binding.txtSpeakerName.text = name
        val picture = speaker.profilePictures?.orignal
        // No load starts when the speaker has no picture path.
        if (!picture.isNullOrEmpty()) {
            UiUtils.loadImage(context, holder.binding.imgSpeaker, null, Store.mediaBaseUrl + picture, name, true)
        }
        val id = position.toString()
        // Row 2 has id "2"; it is disabled when "2" is in disabledIds.
        holder.itemView.isEnabled = id !in disabledIds
        holder.itemView.setOnClickListener {
            // Toggles: add is true when the id was absent, so the speaker becomes selected; when
            // present, add is false and remove true, giving false. First tap on "3" gives true,
            // the second gives false.
            val nowSelected = selected.add(id) || !selected.remove(id)
            // The position passed is the holder's position when tapped, which can differ from the
            // id fixed at bind time.
            listener.onSpeakerSelected(nowSelected, id, holder.bindingAdapterPosition)
        }
        holder.binding.root.visibility = View.VISIBLE
    }
}
