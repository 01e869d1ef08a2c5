package app.feeds.ui

import androidx.lifecycle.Observer
import app.datetime.UiUtils
import app.util.PreferenceStore
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.FeedLikeResponse
import com.torritra.models.feeds.FeedsItem

/**
 * The answer to a like or unlike of the event feed (kind 0): the liked post (its position is the
 * stored "itemPosition" of the last like, else [feedItem]'s) takes the server's like state and
 * count; a failure shows the server's message. Either way the fragment takes likes again.
 */
class LikeResponseObserver(
    private val fragment: FeedsFragment,
    private val feedItem: FeedsItem,
    val kind: Int,
) : Observer<CommonResponse<FeedLikeResponse>?> {

    override fun onChanged(value: CommonResponse<FeedLikeResponse>?) {
        if (value == null) return
        fragment.isLiking = false
        if (value.error != null) {
            UiUtils.showMessage(fragment.activity, value.error, value.error?.message)
            return
        }
        val like = value.success?.data ?: return
        val position = PreferenceStore.instance?.getInt("itemPosition", feedItem.position ?: 0) ?: (feedItem.position ?: 0)
        val adapter = fragment.feedAdapter ?: return
        val item = adapter.feeds.getOrNull(position) ?: return
        item.isLiked = like.isLike.equals("YES", ignoreCase = true)
        item.likeCount = like.count?.toIntOrNull() ?: item.likeCount
        adapter.notifyItemChanged(position)
    }
}
