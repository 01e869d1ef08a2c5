package app.feed

import com.google.android.exoplayer2.SimpleExoPlayer
import com.torritra.models.feeds.FeedsItem

/** What a post's screen does for the taps [AdapterClickHandler] hands it (FeedDetailActivity). */
interface FeedItemActions {
    /** Likes the post, or unlikes it when the user liked it. */
    fun toggleLike(item: FeedsItem)

    /** Opens the profile sheet of the person [userId]. */
    fun callAttendeeInfoApi(userId: String)

    /** The post's video player, which the screen pauses and releases with itself. */
    var player: SimpleExoPlayer?
}
