package app.adapters

/** A post kept as a draft on the create-post screen; its title must be set before it can be posted. */
class FeedDraftData(private val title: String?) {
    fun getTitle(): String? = title
}
