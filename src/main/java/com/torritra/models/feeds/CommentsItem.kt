package com.torritra.models.feeds

/** A comment on a post (its text, author and time), or a page of them. */
class CommentsItem : java.io.Serializable {
    var id: String? = null
    var comment: String? = null
    var userId: UserId? = null
    var createdAt: String? = null
    var comments: ArrayList<CommentsItem>? = null
    var totalPages: Int? = null
}
