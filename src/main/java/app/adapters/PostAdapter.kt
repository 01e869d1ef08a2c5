package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CommentDeletePopupLayoutBinding
import app.databinding.FeedTextBinding
import app.ui.CallbackTarget
import com.torritra.models.feeds.FeedsItem
import com.torritra.wwcca.R

/**
 * A list of posts (author and text). Each row's option icon opens a one-entry popup; picking the
 * entry hands the post's id to [callback] and closes the popup.
 */
class PostAdapter(@JvmField var feeds: ArrayList<FeedsItem>, @JvmField var callback: CallbackTarget?) :
    RecyclerView.Adapter<PostAdapter.PostViewHolder>() {

    inner class PostViewHolder(val binding: FeedTextBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PostViewHolder(FeedTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = feeds.size

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val feed = feeds[position]
        val author = feed.userId
        holder.binding.profile.tvName.text = if (author == null) "" else "${author.firstName ?: ""} ${author.lastName ?: ""}".trim()
        holder.binding.tvFeedContent.text = feed.info?.trim() ?: ""
        holder.binding.profile.ivOption.setOnClickListener { showOptions(holder, it) }
    }

    /** The row's popup: tapping its entry, or its icon, selects the row's post. */
    fun showOptions(holder: PostViewHolder, anchor: View): PopupWindow {
        val content: CommentDeletePopupLayoutBinding =
            DataBindingUtil.inflate(LayoutInflater.from(anchor.context), R.layout.comment_delete_popup_layout, null, false)
        val popup = PopupWindow(content.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val popupRef = kotlin.jvm.internal.Ref.ObjectRef<PopupWindow>()
        popupRef.element = popup
        content.clDeleteCommentParent.setOnClickListener(FeedPopupClickListener(holder, this, popup, 2))
        content.ivDelete.setOnClickListener(PopupClickListener(holder, this, popupRef, 1))
        popup.showAsDropDown(anchor)
        return popup
    }
}
