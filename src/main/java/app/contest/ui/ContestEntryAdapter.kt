package app.contest.ui

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.bottomsheet.PeopleDetailBottomSheet
import app.contest.feed.ContestListFragment2
import app.databinding.ContestLikeCountLayoutBinding
import com.bumptech.glide.Glide
import com.torritra.di.Store
import com.torritra.models.contest.ResponseContestItem
import settings.AppSettings
import com.torritra.wwcca.R

/**
 * An entry contest's entries: each row shows the entry's author and text (a photo entry its
 * picture, a video entry a play mark), its like count and comment count. Through
 * [ContestItemClickListener] (kinds 0-3 on a text row, 4-7 on a photo row, 8-11 on a video row):
 * the author opens their profile, the row the entry's detail, the like count who liked it, the
 * like icon toggles the like; a long press opens the row's delete/report popup.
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
        val counts: ContestLikeCountLayoutBinding,
        val media: ImageView?
    ) : RecyclerView.ViewHolder(row)

    /** The row's first listener kind: 0 text, 4 photo (contest_post_image), 8 video (contest_post_video). */
    override fun getItemViewType(position: Int) = when (items[position].feedType) {
        "PHOTO" -> 4
        "VIDEO" -> 8
        else -> 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EntryHolder {
        val row = when (viewType) {
            4 -> LayoutInflater.from(context).inflate(R.layout.contest_post_image, parent, false) as LinearLayout
            8 -> LayoutInflater.from(context).inflate(R.layout.contest_post_video, parent, false) as LinearLayout
            else -> LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        }
        row.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val author = TextView(context)
        val text = TextView(context)
        val counts: ContestLikeCountLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.contest_like_count_layout, row, false)
        row.addView(author)
        val media = if (viewType == 0) null else ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (context.resources.displayMetrics.density * 180).toInt())
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        media?.let { row.addView(it) }
        row.addView(text)
        row.addView(counts.root)
        return EntryHolder(row, author, text, counts, media)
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
        // A photo shows itself (the banner placeholder until it loads); a video the play placeholder.
        holder.media?.let {
            if (item.feedType == "VIDEO") it.setImageResource(R.drawable.ic_placeholder_icon)
            else Glide.with(context).load("${Store.mediaBaseUrl}contest/${AppSettings.getEventId()}/${item.imageUrl}")
                .placeholder(R.drawable.ic_placeholder_banner).into(it)
        }
        val kind = getItemViewType(position)
        holder.author.setOnClickListener(ContestItemClickListener(item, this, kind))
        holder.row.setOnClickListener(ContestItemClickListener(item, this, kind + 1))
        holder.counts.likeCountText.setOnClickListener(ContestItemClickListener(item, this, kind + 2))
        holder.counts.likeIcon.setOnClickListener(ContestItemClickListener(item, this, kind + 3))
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
