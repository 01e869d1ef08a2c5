/*
 * Binds one recommended person per card: the name is built from the parts present, the designation
 * and organisation are joined with the localized "at", the profile thumbnail is loaded through
 * UiUtils with the name's initials, and a tap passes the member and its current position to the
 * caller's onClick.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PeopleListItemBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.virtualBooth.MembersItem
import com.torritra.wwcca.R

/** The recommended people rail: a card per person of [members]; a tap goes to [onClick]. */
class RecommendationAdapter(
    val members: List<MembersItem>,
    val screenName: String,
    val activity: Activity,
    val context: Context,
    val onClick: (MembersItem, Int) -> Unit
) : RecyclerView.Adapter<RecommendationAdapter.ViewHolder>() {

    class ViewHolder(val binding: PeopleListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.people_list_item, parent, false))

    override fun getItemCount() = members.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val member = members[position]
        // Null name parts are dropped before joining, so a member with first name "Ana" and no
        // last name shows "Ana" with no trailing space.
        val name = listOfNotNull(member.firstName, member.lastName).joinToString(" ")
        holder.binding.tvPeopleName.text = name
        // Blank as well as null parts are dropped, so the separator appears only when both are
        // present: "Engineer" and "Acme" give "Engineer <AT> Acme", and "Engineer" alone gives
        // just "Engineer".
        holder.binding.tvPeopleDesignation.text =
            listOfNotNull(member.designation, member.organisationName).filter { it.isNotBlank() }
                .joinToString(" ${context.getString(R.string.AT)} ")
        UiUtils.loadProfileImage(
            context, holder.binding.imgPeople, null,
            Store.fileBaseUrl + "profile/" + member.profilePictures?.thumb, UiUtils.getInitials(name)
        )
        // The position is read when the tap happens, not at bind time, so it follows any moves
        // since the card was bound.
        holder.itemView.setOnClickListener { onClick(member, holder.bindingAdapterPosition) }
    }
}
