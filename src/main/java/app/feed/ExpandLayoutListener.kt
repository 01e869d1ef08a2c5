package app.feed

import android.view.View
import app.bottomsheet.LikesBottomSheetFragment
import app.datetime.UiUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.FeedRequest
import com.torritra.ui.activity.feed.FeedDetailActivity
import com.torritra.wwcca.R

/**
 * Taps on the post's detail screen. Kinds 0 and 1 (the like counts of a photo and of a poll) open
 * the likes sheet when the post has likes; kind 2 (the send button) posts the typed comment as the
 * signed-in user's, whose
 * stored copy FeedCommentObserver kind 1 puts at the top of the comments.
 */
class ExpandLayoutListener(private val activity: FeedDetailActivity, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0, 1 -> {
                val item = activity.feedItem ?: return
                val id = item.id ?: return
                if ((item.likeCount ?: 0) > 0) {
                    LikesBottomSheetFragment.newInstance(id, false, activity.navigateResponse)
                        .show(activity.supportFragmentManager, LikesBottomSheetFragment.TAG)
                }
            }
            else -> {
                val item = activity.feedItem ?: return
                val text = activity.binding?.commentInput?.getText()?.toString()?.trim().orEmpty()
                if (text.isEmpty()) {
                    UiUtils.showError(activity, null, activity.getString(R.string.WRITE_A_COMMENT))
                    return
                }
                val request = FeedRequest()
                request.feedId = item.id
                request.feedComment = text
                request.userId = activity.currentUserID
                activity.viewModel.addComment(Request(Payload(request)))
                if (!activity.commentPostObserverAttached) {
                    activity.commentPostObserverAttached = true
                    activity.viewModel.commentList.observe(activity, FeedCommentObserver(activity, 1))
                }
            }
        }
    }
}
