package app.contest.ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.contest.feed.ContestListFragment2
import app.databinding.ContestLikeCountLayoutBinding
import com.torritra.models.contest.ResponseContestItem
import com.torritra.wwcca.R

/**
 * A response contest's responses (the list's "responseAdapter", named FeedFragment by its callers):
 * each row shows the author and the response, its like and comment counts; the like icon toggles
 * the response's like, the like count shows who liked it (FeedLikeClickListener); a long press opens the row's delete/report popup.
 */
class FeedFragment(
    @JvmField val activity: Activity,
    @JvmField val listFragment: ContestListFragment2
) : RecyclerView.Adapter<FeedFragment.EntryHolder>() {

    @JvmField val items = ArrayList<ResponseContestItem>()
    /** [listFragment] under the name the like listener reads. */
    @JvmField val contestListFragment = listFragment

    class EntryHolder(
        val row: LinearLayout,
        val author: TextView,
        val text: TextView,
        val counts: ContestLikeCountLayoutBinding
    ) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
        val context = parent.context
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
        holder.counts.likeIcon.setOnClickListener(FeedLikeClickListener(this, item))
        holder.counts.likeCountText.setOnClickListener(FeedLikeClickListener(item, this))
        holder.row.setOnLongClickListener {
            listFragment.showCommentPopup(holder.row, position, item)
            true
        }
    }

    override fun getItemCount() = items.size
}
