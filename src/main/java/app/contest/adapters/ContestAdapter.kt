/*
 * Shows one plain TextView per contest. Callers fill items, and this adapter only reads it.
 */
package app.contest.adapters

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.contest.ui.ContestTabFragment
import com.torritra.models.contest.ContestListItem

/** The contests of one status tab ([fragment]), one row each with the contest's name;
 * a row opens its contest. */
class ContestAdapter(
    val activity: Activity,
    val context: Context,
    val fragment: ContestTabFragment
) : RecyclerView.Adapter<ContestAdapter.RowHolder>() {

    val items = ArrayList<ContestListItem>()

    class RowHolder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RowHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // A contest with no name shows empty text.
        holder.text.text = items[position].contestName ?: ""
        // The position is read when the row is tapped, not when it is bound, so after inserts or
        // removals the tap opens the item the row shows now.
        holder.text.setOnClickListener { fragment.openContest(items[holder.bindingAdapterPosition]) }
    }

    override fun getItemCount() = items.size
}
