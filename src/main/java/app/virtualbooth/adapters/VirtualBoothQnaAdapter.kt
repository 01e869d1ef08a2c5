package app.virtualbooth.adapters

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.QNAVoteListItem
import com.torritra.wwcca.R

/**
 * The up-voted questions of a booth's or session's Q&A, one row each (the question and its votes);
 * later pages append to [items]. A tap on a row hands its question to [onVote].
 */
class VirtualBoothQnaAdapter(
    val items: ArrayList<QNAVoteListItem>,
    val activity: Activity,
    val context: Context
) : RecyclerView.Adapter<VirtualBoothQnaAdapter.RowHolder>() {

    var onVote: (QNAVoteListItem) -> Unit = {}

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context).apply { setPadding(0, 16, 0, 16) })

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        val votes = item.votes ?: 0
        holder.text.text = item.question + "\n" + context.resources.getString(if (votes == 1) R.string.COUNT_VOTE else R.string.COUNT_VOTES, votes.toString())
        holder.text.setOnClickListener { onVote(item) }
    }

    override fun getItemCount() = items.size
}
