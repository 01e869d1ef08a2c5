package app.ui

/** Told which post a post list's option popup picked (PostAdapter's rows). */
interface CallbackTarget {
    fun onFeedIdSelected(feedId: String)
}
