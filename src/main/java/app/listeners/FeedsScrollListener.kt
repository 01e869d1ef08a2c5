package app.listeners

import com.torritra.models.feeds.Tags

/**
 * What the event feed's tag row (app.adapters.TagsAdapter) tells its screen: the tags now chosen,
 * and a reset of the feed's filter.
 */
interface FeedsScrollListener {
    /** The chosen tags: the feed reloads from page 1 filtered by them. */
    fun onTagsLoaded(tagList: ArrayList<Tags>)

    /** The filter changed; [isReset] when it went back to no filter. */
    fun onFilterChanged(isReset: Boolean)
}
