package app.adapters

/**
 * The composer's poll as written: its question (the draft's title), its written options and
 * whether one or several may be chosen (a `FeedCreateActivity.PollsType`). The composer keeps one
 * only while the question and two options are written; the Post button's poll rule
 * (`FeedCreateActivity.updatePostButtonState`) needs its title.
 */
class FeedDraftData(private val title: String?, val options: List<String> = emptyList(), val pollType: String? = null) {
    fun getTitle(): String? = title
}
