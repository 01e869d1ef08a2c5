package com.torritra.models.feeds

data class FeedRequest(
    var feedId: String? = null,
    var commentId: String? = null,
    var like: String? = null,
    var feedComment: String? = null,
    var currentPage: Int? = null,
    var current_Page: Int? = null,
    var input: String? = null,
    var limit: Int? = null,
    var feature: List<String>? = null,
    var sorting: Int? = null,
    var interested: Boolean? = null,
    /** Who writes or removes a comment (the signed-in user's id). */
    var userId: String? = null
)
