/*
 * A page of CommentsItem comments, with the total page count.
 */
package com.torritra.models.feeds

class CommentResponse {
    var comments: ArrayList<CommentsItem>? = null
    var totalPages: Int? = null
}
