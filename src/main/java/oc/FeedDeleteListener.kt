package oc

/** Told that the post at [position] of the feed was deleted, with the server's [msg]. */
interface FeedDeleteListener {
    fun onFeedDeleted(position: Int, msg: String)
}
