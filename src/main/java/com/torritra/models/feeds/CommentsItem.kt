package com.torritra.models.feeds

/** A comment on a post, or a page of them. */
class CommentsItem : java.io.Serializable {
    var id: String? = null
    var feedId: String? = null
    var comment: String? = null
    var userId: UserId? = null
    var likes: Int? = null
    var isLiked: String? = null
    var localCreatedAt: String? = null
    var createdAt: String? = null
    var comments: ArrayList<CommentsItem>? = null
    var totalPages: Int? = null
}
