package app.feed

import androidx.lifecycle.Observer
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem
import com.torritra.ui.activity.feed.FeedDetailActivity

/**
 * The answers about [item] on its detail screen. Kind 1 is a like or unlike (FeedViewModel.feedLike):
 * the post takes the server's like state and count and is shown again, and the next tap may like.
 * Kind 0 is the user's interest in an introduction post: the post counts as interesting to them.
 */
class FeedItemObserver(
    private val item: FeedsItem,
    private val activity: FeedDetailActivity,
    private val kind: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val response = value as CommonResponse<*>? ?: return
        when (kind) {
            1 -> {
                activity.likeInProgress = false
                val error = response.error
                if (error != null) {
                    UiUtils.showError(activity, error, error.message.toString())
                    return
                }
                val like = response.success?.data as FeedLikeResponse? ?: return
                val post = activity.feedItem ?: item
                post.isLiked = like.isLike.equals("YES", true)
                post.likeCount = like.count?.toIntOrNull() ?: post.likeCount
                activity.bindFeed(post)
            }
            else -> {
                if (response.error != null) return
                val post = activity.feedItem ?: item
                post.isIntrested = "true"
                activity.bindFeed(post)
            }
        }
    }
}
