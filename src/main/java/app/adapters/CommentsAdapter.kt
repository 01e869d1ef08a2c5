package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.feed.CommentRemovalPopup
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.lounge.ChannelUsersItem
import theme.ThemeColorHelper

/**
 * The comments under a post: each row shows its author's name above the comment's text; on the
 * post's detail the user's own comment is removed from its popup ([CommentRemovalPopup]).
 */
class CommentsAdapter(val activity: Activity) : RecyclerView.Adapter<CommentsAdapter.CommentHolder>() {
    @JvmField var items = ArrayList<CommentsItem>()

    /**
     * The same list for a live room's people (ResponseObserver2 kind 26): a row per person of
     * [liveUsers] (the room's own list) with the room's [roomType]; in a "Spectators" room only
     * the first [PREVIEW_COUNT] show until [showAll].
     */
    constructor(
        roomType: String, activity: Activity, context: Context, isModerator: Boolean, viewModel: Any?,
        room: Any?, showAll: Boolean, liveUsers: ArrayList<ChannelUsersItem>
    ) : this(activity) {
        this.roomType = roomType
        this.liveUsers = liveUsers
        this.showAll = showAll
    }

    var roomType: String? = null
        private set
    var liveUsers: ArrayList<ChannelUsersItem>? = null
        private set
    var showAll = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class CommentHolder(row: LinearLayout, val name: TextView, val text: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val context = parent.context
        val padding = (context.resources.displayMetrics.density * 8).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val name = TextView(context)
        name.setTypeface(name.typeface, Typeface.BOLD)
        val text = TextView(context)
        row.addView(name)
        row.addView(text)
        return CommentHolder(row, name, text)
    }

    override fun getItemCount(): Int {
        val people = liveUsers ?: return items.size
        return if (showAll || roomType != "Spectators") people.size else minOf(people.size, PREVIEW_COUNT)
    }

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val people = liveUsers
        if (people != null) {
            val person = people[position]
            holder.name.text = "${person.firstName ?: ""} ${person.lastName ?: ""}".trim()
            holder.text.text = roomType ?: ""
            holder.name.setTextColor(ThemeColorHelper.getPrimaryFontColor(activity))
            return
        }
        val item = items[position]
        val author = item.userId
        holder.name.text = if (author == null) "" else "${author.firstName ?: ""} ${author.lastName ?: ""}".trim()
        holder.text.text = item.comment ?: ""
        holder.name.setTextColor(ThemeColorHelper.getPrimaryFontColor(activity))
        // On a post's detail, a long press on the user's own comment offers its removal.
        holder.itemView.setOnLongClickListener {
            val detail = activity as? FeedDetailActivity
            val own = detail != null && author?.id != null && author.id == detail.currentUserID
            if (own) CommentRemovalPopup(detail!!, item, holder.bindingAdapterPosition).show(holder.itemView)
            own
        }
    }

    companion object {
        const val PREVIEW_COUNT = 10
    }
}
