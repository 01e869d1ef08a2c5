package app.contest.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.contest.ResponseContestItem

/**
 * A contest entry's rows (its comments): each row shows the author and the text. [context] is the
 * screen the row popups open their dialogs over (DialogClickListener kind 1).
 */
class ContestAdapter(@JvmField val context: Context) : RecyclerView.Adapter<ContestAdapter.RowHolder>() {

    /** The rows of [fragment]'s responses, for the signed-in user [userId]. */
    constructor(activity: android.app.Activity, userId: String?, fragment: app.contest.feed.ContestListFragment) : this(activity) {
        this.userId = userId
        this.fragment = fragment
    }

    @JvmField var userId: String? = null
    @JvmField var fragment: app.contest.feed.ContestListFragment? = null

    @JvmField val items = ArrayList<ResponseContestItem>()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val author = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.text.text = if (author.isEmpty()) item.comment else "$author: ${item.comment ?: ""}"
    }

    override fun getItemCount() = items.size
}
