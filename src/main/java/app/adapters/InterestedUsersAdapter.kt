package app.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.InterestedUsersSheet
import app.bottomsheet.PeopleDetailBottomSheet
import app.databinding.LikesRowItemBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.wwcca.R

/**
 * The rows of the interested-users sheet: each person with picture, name and title; a tap opens
 * that person's profile sheet, the row's bookmark control bookmarks the person or takes the bookmark
 * away (the sheet's PersonBookmarks). ResponseObserver2 names it LikedByAdapter (a typealias).
 */
class InterestedUsersAdapter(
    val activity: FragmentActivity,
    val sheet: InterestedUsersSheet,
    val navigateResponse: NavigateCallResponse?
) : RecyclerView.Adapter<InterestedUsersAdapter.ViewHolder>() {

    val items = ArrayList<UserResponseVo>()

    class ViewHolder(val binding: LikesRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.likes_row_item, parent, false))

    override fun getItemCount() = items.size

    /** Marks the person of row [position] as bookmarked or not, and redraws the row. */
    fun updateItem(position: Int, isBookmarked: Boolean) {
        if (position !in items.indices) return
        items[position].isBookmarked = isBookmarked
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = items[position]
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        holder.binding.likedByName.text = name
        holder.binding.likedByDesignation.text =
            listOfNotNull(user.designation, user.organisationName).filter { it.isNotBlank() }.joinToString(", ")
        UiUtils.loadProfileImage(
            activity, holder.binding.likedByAvatar, null,
            Store.fileBaseUrl + "profile/" + user.profilePictures?.thumb, UiUtils.getInitials(name)
        )
        sheet.bookmarks.bind(holder.binding.likedByBookmark, user, position)
        holder.itemView.setOnClickListener {
            val id = user.id ?: return@setOnClickListener
            val detail = PeopleDetailBottomSheet(0, LikedByAdapter::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
            detail.arguments = Bundle().apply { putString("AttendeeId", id) }
            detail.show(activity.supportFragmentManager, PeopleDetailBottomSheet.TAG)
        }
    }
}
