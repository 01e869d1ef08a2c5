package app.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.datetime.SecurePrefs
import app.dialog.ConfirmDialog
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.CommentsItem
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.wwcca.R

/**
 * The popup under the user's own comment [item] (row [position]) on [activity]'s post, as the
 * contest entry's comments have it: its word replays the click on the row's container
 * (ViewClickForwarder kind 0), whose click asks for confirmation, then removes the comment on the
 * server; the answer goes to ActionResultObserver kind 0, which drops the row the stored
 * "itemPosition" names, lowers the count and tells the feed.
 */
class CommentRemovalPopup(
    private val activity: FeedDetailActivity,
    private val item: CommentsItem,
    private val position: Int
) : ConfirmDialog.ConfirmListener {

    fun show(anchor: View): PopupWindow {
        val content = LayoutInflater.from(activity).inflate(R.layout.comment_delete_popup_layout, null)
        val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        val container = content.findViewById<ConstraintLayout>(R.id.clDeleteCommentParent)!!
        content.findViewById<TextView>(R.id.tvDelete)!!.setOnClickListener(ViewClickForwarder(container, 0))
        container.setOnClickListener {
            if (popup.isShowing) popup.dismiss()
            val dialog = ConfirmDialog(
                "", activity.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_PROCEED),
                activity.getString(R.string.CONFIRM), activity.getString(R.string.CANCEL)
            )
            dialog.show(activity.supportFragmentManager, ConfirmDialog.TAG)
            dialog.listener = this
        }
        popup.showAsDropDown(anchor)
        return popup
    }

    override fun onConfirm() {
        SecurePrefs.getInstance(activity)?.putInt("itemPosition", position)
        val request = FeedRequest(feedId = activity.feedItem?.id, commentId = item.id, userId = activity.currentUserID)
        activity.viewModel.removeComment(Request(Payload(request)))
        if (!activity.viewModel.commentRemoved.hasObservers()) {
            activity.viewModel.commentRemoved.observe(activity, ActionResultObserver(activity, position))
        }
    }
}
