package app.listeners

import com.torritra.models.feeds.Tags

/** The event feed's filter as a screen takes it: the tags to filter by, and a reset of the filter. */
interface FeedsScrollListener {
    /** The chosen tags: the feed reloads from page 1 filtered by them. */
    fun onTagsLoaded(tagList: ArrayList<Tags>)

    /** The filter changed; [isReset] when it went back to no filter. */
    fun onFilterChanged(isReset: Boolean)
}
