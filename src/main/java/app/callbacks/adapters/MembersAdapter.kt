/*
 * Shows a list of members as rows of picture, name and designation. RecyclerView inflates a
 * data-bound row in onCreateViewHolder and fills it from items in onBindViewHolder. The adapter
 * reads items directly, so whoever changes the list must notify it.
 */
package app.callbacks.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserMeetingBinding
import app.datetime.UiUtils
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.wwcca.R

/**
 * The exhibitor's team members (ResponseObserver kind 0 makes it with the first page and adds the
 * later pages to [items]): one item_virtual_booth_user_meet row each, with picture, name and
 * designation.
 */
open class MembersAdapter(
    val items: ArrayList<MembersItem>,
    val context: Context,
    val activity: Activity
) : RecyclerView.Adapter<MembersAdapter.ViewHolder>() {

    class ViewHolder(val binding: UserMeetingBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_virtual_booth_user_meet, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = items[position]
        /**
         * Null parts are skipped, so a first name "Ann" with no last name gives "Ann", and with
         * both null the name is "".
         */
        val name = listOfNotNull(member.firstName, member.lastName).joinToString(" ")
        holder.binding.txtUserName.text = name
        /**
         * Set on every bind, so a recycled row never keeps the previous member's designation.
         */
        holder.binding.txtDesignation.text = member.designation.orEmpty()
        /**
         * The thumbnail URL may be null; the initials come from the joined name.
         */
        UiUtils.loadProfileImage(context, holder.binding.imgProfile, null, member.profilePictures?.thumb, UiUtils.getInitials(name))
    }

    override fun getItemCount(): Int = items.size
}
