package com.torritra.models.feeds

/** A comment on a post, or a page of them. */
class CommentsItem : java.io.Serializable {
    var comments: ArrayList<CommentsItem>? = null
    var totalPages: Int? = null
}
