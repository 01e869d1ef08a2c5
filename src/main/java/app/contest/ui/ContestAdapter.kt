package app.contest.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contest.feed.ContestListFragment
import app.ui.listeners.DialogClickListener
import com.torritra.models.contest.ResponseContestItem
import com.torritra.wwcca.R

/**
 * A contest entry's comments on [fragment] (made by app.ui.ResponseObserver2 kind 1 with the first
 * page): each row shows the author and the text; a long press on a comment of the signed-in user
 * [userId] opens its popup, whose entry removes it (DialogClickListener kind 1, over [context]).
 */
class ContestAdapter(@JvmField val context: Context, @JvmField val userId: String?, @JvmField val fragment: ContestListFragment) :
    RecyclerView.Adapter<ContestAdapter.RowHolder>() {

    @JvmField val items = ArrayList<ResponseContestItem>()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val author = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.text.text = if (author.isEmpty()) item.comment else "$author: ${item.comment ?: ""}"
        holder.text.setOnLongClickListener {
            val own = !userId.isNullOrEmpty() && userId.equals(item.user?.id, true)
            if (own) showPopup(holder, item)
            own
        }
    }

    /** The comment's popup under its row: its one entry removes the comment. */
    fun showPopup(holder: RowHolder, item: ResponseContestItem): PopupWindow {
        val content = LayoutInflater.from(context).inflate(R.layout.comment_delete_popup_layout, null)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        content.findViewById<TextView>(R.id.tvDelete)?.setText(R.string.DELETE)
        content.findViewById<ViewGroup>(R.id.clDeleteCommentParent)!!
            .setOnClickListener(DialogClickListener(popup, this, fragment, item, holder.bindingAdapterPosition))
        popup.showAsDropDown(holder.text)
        return popup
    }

    override fun getItemCount() = items.size
}
