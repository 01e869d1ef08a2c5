/*
 * Binds each ranked entry to a leaderboard_list_item row through data binding, working out its
 * rank, display name, title line, points and picture on every bind. Which entries count is decided
 * only in shown(), which both getItemCount and onBindViewHolder read. The two therefore agree as
 * long as users does not change between a notify call and the binds that follow it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LeaderboardListItemBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.leaderboard.LeaderBoardUsersItem
import com.torritra.wwcca.R

/**
 * The leaderboard's ranked rows below the podium: rank, picture, name, title and points of each of
 * [users] (the screen's own list, so its later pages show after notifyDataSetChanged). The row of
 * [currentUser] is marked "(me)"; with [canShowMyEntry] false it is left out.
 */
class LeaderBoardAdapter @JvmOverloads constructor(
    val topUsers: List<Any?>,
    val screenName: String,
    val activity: FragmentActivity,
    val context: Context,
    val users: List<LeaderBoardUsersItem?>,
    val currentUser: LeaderBoardUsersItem?,
    val canShowMyEntry: Boolean = true
) : RecyclerView.Adapter<LeaderBoardAdapter.ViewHolder>() {

    class ViewHolder(val binding: LeaderboardListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Recomputed on every call, so each count and each bind filters anew. With canShowMyEntry
     * false, every entry whose userId equals the current user's is dropped, more than one if the
     * list holds several.
     */
    private fun shown(): List<LeaderBoardUsersItem?> =
        if (canShowMyEntry || currentUser == null) users else users.filter { it?.userId != currentUser.userId }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.leaderboard_list_item, parent, false))

    override fun getItemCount() = shown().size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = shown()[position]
        val user = item?.user
        val name = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        // Both ids must be present to match, so an entry without a userId is never marked as the
        // current user.
        val isMe = currentUser != null && item?.userId != null && item.userId == currentUser.userId
        // The server's rank wins. Without one, numbering continues after the podium: with three
        // top users, position 0 shows 4 and position 1 shows 5.
        holder.binding.tvRank.text = item?.currentUserRank ?: (position + 1 + topUsers.size).toString()
        holder.binding.tvName.text = if (isMe) "$name (${context.getString(R.string.ME)})" else name
        // Blank parts are dropped before joining, so a designation and an organisation read
        // "Engineer" + AT + "Finance", and either one alone stands without the AT string.
        holder.binding.tvDesignation.text =
            listOfNotNull(user?.designation, user?.organisationName).filter { it.isNotBlank() }
                .joinToString(" ${context.getString(R.string.AT)} ")
        // Hiding the empty line stops a row without designation or organisation from keeping a
        // blank gap.
        holder.binding.tvDesignation.visibility = if (holder.binding.tvDesignation.text.isEmpty()) View.GONE else View.VISIBLE
        // An entry with no activity level reads as 0 followed by the PTS string.
        holder.binding.tvPoints.text = "${item?.activityLevel ?: "0"} ${context.getString(R.string.PTS)}"
        UiUtils.loadProfileImage(
            context, holder.binding.imgUser, null,
            Store.fileBaseUrl + "profile/" + user?.profilePictures?.thumb, UiUtils.getInitials(name)
        )
    }
}
