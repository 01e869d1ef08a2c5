package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserMeetingBinding
import app.datetime.UiUtils
import app.team.TeamMemberActionListener
import app.team.TeamMemberFilterListener
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.wwcca.R

/**
 * The team members screen's list (ResponseObserver kind 13 makes it with the first page and adds the
 * later pages to [items]): one item_virtual_booth_user_meet row each, with picture, name and
 * designation. [cameFrom] names the screen that shows it; [actionListener] and [filterListener]
 * are that screen's (TeamMembersFragment's) listeners.
 */
class TeamMemberAdapter(
    val items: ArrayList<MembersItem>,
    val cameFrom: String,
    val activity: Activity,
    val context: Context,
    val actionListener: TeamMemberActionListener
) : RecyclerView.Adapter<TeamMemberAdapter.ViewHolder>() {

    var filterListener: TeamMemberFilterListener? = null

    class ViewHolder(val binding: UserMeetingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_virtual_booth_user_meet, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = items[position]
        val name = listOfNotNull(member.firstName, member.lastName).joinToString(" ")
        holder.binding.txtUserName.text = name
        holder.binding.txtDesignation.text = member.designation.orEmpty()
        UiUtils.loadProfileImage(context, holder.binding.imgProfile, null, member.profilePictures?.thumb, name)
    }

    override fun getItemCount(): Int = items.size
}
