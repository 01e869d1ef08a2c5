package app.tags

import com.torritra.models.feeds.Tags

/** What a tap on a tag row does: the tag becomes selected or not. */
class TagClickHandler {
    fun onTagClicked(tag: Tags, selected: Boolean) {
        tag.selected = selected
    }

    companion object {
        @JvmField
        val INSTANCE = TagClickHandler()
    }
}
