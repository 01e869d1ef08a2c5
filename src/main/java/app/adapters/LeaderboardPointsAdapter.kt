/*
 * Binds each point rule in items to a leaderboard_point_list_item row through data binding,
 * showing its title and its points followed by the PTS string. Rows read items directly at bind
 * time, so a change to that list shows only after the caller notifies the adapter.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LeaderboardPointListItemBinding
import com.torritra.models.leaderboard.LeaderBoardPointsResponse
import com.torritra.viewmodels.leaderboard.LeaderBoardPointViewModel
import com.torritra.wwcca.R

/** The leaderboard's point rules: each way to earn points with the points it gives. */
class LeaderboardPointsAdapter(
    val viewModel: LeaderBoardPointViewModel,
    val items: ArrayList<LeaderBoardPointsResponse>,
    val screenName: String,
    val activity: Activity,
    val context: Context
) : RecyclerView.Adapter<LeaderboardPointsAdapter.ViewHolder>() {

    class ViewHolder(val binding: LeaderboardPointListItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Inflates with the adapter's own context, not the parent's, so the row takes that context's
     * theme.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.leaderboard_point_list_item, parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.tvPointTitle.text = item.title
        // A rule without a points value reads as 0 rather than "null".
        holder.binding.tvPoints.text = "${item.points ?: 0} ${context.getString(R.string.PTS)}"
    }
}
