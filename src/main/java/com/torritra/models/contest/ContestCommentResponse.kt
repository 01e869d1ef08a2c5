package com.torritra.models.contest

/** A contest entry's comments: a page of them ([comments], [totalPages]), or the one just posted ([comment]). */
class ContestCommentResponse {
    var comments: ArrayList<ResponseContestItem>? = null
    var totalPages: Int? = null
    var comment: ResponseContestItem? = null
}
