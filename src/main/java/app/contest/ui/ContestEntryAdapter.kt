package app.contest.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.PeopleDetailBottomSheet
import app.contest.feed.ContestListFragment2
import app.databinding.ContestLikeCountLayoutBinding
import com.torritra.models.contest.ResponseContestItem
import com.torritra.wwcca.R

/**
 * An entry contest's entries: each row shows the entry's author and text, its like count and
 * comment count. Through [ContestItemClickListener]: the author opens their profile (kind 0), the
 * row the entry's detail (1), the like count who liked it (2), the like icon toggles the like (3);
 * a long press opens the row's delete/report popup.
 */
class ContestEntryAdapter(
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField val listFragment: ContestListFragment2
) : RecyclerView.Adapter<ContestEntryAdapter.EntryHolder>() {

    @JvmField val items = ArrayList<ResponseContestItem>()

    class EntryHolder(
        val row: LinearLayout,
        val author: TextView,
        val text: TextView,
        val counts: ContestLikeCountLayoutBinding
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        val author = TextView(context)
        val text = TextView(context)
        val counts: ContestLikeCountLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_like_count_layout, row, false)
        row.addView(author)
        row.addView(text)
        row.addView(counts.root)
        return EntryHolder(row, author, text, counts)
    }

    override fun onBindViewHolder(holder: EntryHolder, position: Int) {
        val item = items[position]
        item.position = position
        val user = item.user
        holder.author.text = listOfNotNull(user?.firstName, user?.lastName).joinToString(" ")
        holder.text.text = item.comment
        holder.counts.likeCountText.text = (item.likes ?: 0).toString()
        holder.counts.commentCountText.text = (item.commentCount ?: 0).toString()
        holder.counts.likeIcon.isSelected = item.isLiked.equals("YES", true)
        holder.author.setOnClickListener(ContestItemClickListener(item, this, 0))
        holder.row.setOnClickListener(ContestItemClickListener(item, this, 1))
        holder.counts.likeCountText.setOnClickListener(ContestItemClickListener(item, this, 2))
        holder.counts.likeIcon.setOnClickListener(ContestItemClickListener(item, this, 3))
        holder.row.setOnLongClickListener {
            listFragment.showCommentPopup(holder.row, position, item)
            true
        }
    }

    /** Shows person [userId]'s card over the contest screen. */
    fun openProfile(userId: String) {
        val arguments = Bundle()
        arguments.putString("AttendeeId", userId)
        val sheet = PeopleDetailBottomSheet(0, ContestEntryAdapter::class.java.simpleName, object : PeopleDetailBottomSheet.PeopleDetailCallback {
        })
        sheet.arguments = arguments
        sheet.show((activity as FragmentActivity).supportFragmentManager, PeopleDetailBottomSheet.TAG)
    }

    override fun getItemCount() = items.size
}
