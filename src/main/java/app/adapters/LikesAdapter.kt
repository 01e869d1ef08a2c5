/*
 * Shows people as likes_row_item rows through data binding. The adapter starts with an empty items
 * list that the owning sheet fills and notifies. Each bind fills the name, title and avatar, hands
 * the bookmark control to the sheet's PersonBookmarks, and sets a tap that opens
 * PeopleDetailBottomSheet for that person's id. A bookmark change comes back through updateItem,
 * which changes the stored person and redraws only that row.
 */
package app.adapters

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.LikesBottomSheetFragment
import app.bottomsheet.PeopleDetailBottomSheet
import app.bottomsheet.PersonBookmarks
import app.databinding.LikesRowItemBinding
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.feeds.UserResponseVo
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.wwcca.R

/**
 * The rows of the likes sheet (and, through [InterestedUsersAdapter], of the interested-users
 * sheet): each person with picture, name and title. A tap opens that person's profile sheet; the
 * row's bookmark control bookmarks the person or takes the bookmark away (the sheet's
 * PersonBookmarks, [bookmarks]).
 */
open class LikesAdapter(
    val activity: FragmentActivity,
    val context: Context,
    private val bookmarks: () -> PersonBookmarks,
    val navigateResponse: NavigateCallResponse?
) : RecyclerView.Adapter<LikesAdapter.ViewHolder>() {

    /**
     * Constructor for the likes sheet: bookmarks is read from the fragment on each bind, not when
     * the adapter is built.
     */
    constructor(activity: FragmentActivity, context: Context, fragment: LikesBottomSheetFragment, navigateResponse: NavigateCallResponse?) :
        this(activity, context, { fragment.bookmarks }, navigateResponse)

    /**
     * Filled by the owning sheet; the adapter itself only changes the bookmark flag of an entry.
     */
    val items = ArrayList<UserResponseVo>()

    class ViewHolder(val binding: LikesRowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.likes_row_item, parent, false))

    override fun getItemCount() = items.size

    /** Marks the person of row [position] as bookmarked or not, and redraws the row. */
    fun updateItem(position: Int, isBookmarked: Boolean) {
        // An out-of-range position, such as a row removed before a bookmark call finished, is
        // ignored instead of throwing.
        if (position !in items.indices) return
        items[position].isBookmarked = isBookmarked
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val user = items[position]
        // Missing name parts are skipped, so a first name alone gives just that name with no
        // trailing space.
        val name = listOfNotNull(user.firstName, user.lastName).joinToString(" ")
        holder.binding.likedByName.text = name
        // Blank parts are dropped, so designation and organisation join with a comma and either
        // one alone stands without it.
        holder.binding.likedByDesignation.text =
            listOfNotNull(user.designation, user.organisationName).filter { it.isNotBlank() }.joinToString(", ")
        UiUtils.loadProfileImage(
            context, holder.binding.likedByAvatar, null,
            Store.fileBaseUrl + "profile/" + user.profilePictures?.thumb, UiUtils.getInitials(name)
        )
        // Called on every bind with the current person and position, because rows are recycled and
        // the control would otherwise keep the previous person.
        bookmarks().bind(holder.binding.likedByBookmark, user, position)
        holder.itemView.setOnClickListener {
            // A person without an id gets no profile sheet, and the tap does nothing.
            val id = user.id ?: return@setOnClickListener
            val sheet = PeopleDetailBottomSheet(0, this::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {})
            // The profile sheet reads the person from its arguments under the key "AttendeeId".
            sheet.arguments = Bundle().apply { putString("AttendeeId", id) }
            sheet.show(activity.supportFragmentManager, PeopleDetailBottomSheet.TAG)
        }
    }
}
