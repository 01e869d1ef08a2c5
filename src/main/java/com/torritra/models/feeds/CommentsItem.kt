package com.torritra.models.feeds

/** A comment on a post, or a page of them. */
class CommentsItem : java.io.Serializable {
    var comments: ArrayList<CommentsItem>? = null
    var totalPages: Int? = null
    /** One comment: its id, text, author and time (CommentsAdapter shows them). */
    var id: String? = null
    var comment: String? = null
    var userId: UserId? = null
    var createdAt: String? = null
}
