package app.virtualbooth.adapters

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.virtualBooth.QNAVoteListItem

/** The up-voted questions of a booth's or session's Q&A, one row each; later pages append to [items]. */
class VirtualBoothQnaAdapter(
    val items: ArrayList<QNAVoteListItem>,
    val activity: Activity,
    val context: Context
) : RecyclerView.Adapter<VirtualBoothQnaAdapter.RowHolder>() {

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        holder.text.text = (position + 1).toString()
    }

    override fun getItemCount() = items.size
}
