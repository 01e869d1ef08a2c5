package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.CallbackTarget
import com.torritra.models.feeds.FeedsItem
import com.torritra.wwcca.R

/**
 * The feed's post list (FeedAdapter is it): its posts ([feeds]) and the screen told which post a
 * card's menu picked ([callback], the feed's app.feeds.ui.FeedPostActions). A card's option icon
 * opens [showOptions]: Pin (Unpin on the pinned post), Hide, and the card's own delete or report popup.
 */
abstract class PostAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField var feeds = ArrayList<FeedsItem>()
    @JvmField var callback: CallbackTarget? = null

    /** A post's card. */
    open inner class PostViewHolder(root: View) : RecyclerView.ViewHolder(root)

    /**
     * The card's menu under [anchor]. A tap anywhere on a row picks the card's post for that row's
     * action ([CallbackTarget.postAction]: "PIN" or "UNPIN" by [FeedsItem.isPinned], "HIDE"), which
     * the popup's listeners hand to [callback]; the last row, labelled [moreLabel], runs [more].
     */
    fun showOptions(holder: PostViewHolder, anchor: View, moreLabel: String, more: () -> Unit): PopupWindow {
        val content = LayoutInflater.from(anchor.context).inflate(R.layout.post_menu_popup, null)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val popupRef = kotlin.jvm.internal.Ref.ObjectRef<PopupWindow>()
        popupRef.element = popup
        val pinned = feeds.getOrNull(holder.bindingAdapterPosition)?.isPinned == true
        content.findViewById<TextView>(R.id.tvPinPost)!!.setText(if (pinned) R.string.UNPIN_POST else R.string.PIN_POST)
        fun pick(action: String, view: Int, listener: View.OnClickListener) =
            content.findViewById<View>(view)!!.setOnClickListener { callback?.postAction = action; listener.onClick(it) }
        val pin = if (pinned) "UNPIN" else "PIN"
        pick(pin, R.id.clPinPost, FeedPopupClickListener(holder, this, popup, 0))
        pick(pin, R.id.ivPinPost, FeedPopupClickListener(holder, this, popup, 1))
        pick(pin, R.id.tvPinPost, FeedPopupClickListener(holder, this, popup, 2))
        pick("HIDE", R.id.clHidePost, PopupClickListener(holder, this, popupRef, 0))
        pick("HIDE", R.id.ivHidePost, PopupClickListener(holder, this, popupRef, 1))
        val moreRow = content.findViewById<TextView>(R.id.tvMorePost)!!
        moreRow.text = moreLabel
        moreRow.setOnClickListener {
            popup.dismiss()
            more()
        }
        popup.showAsDropDown(anchor)
        return popup
    }
}
