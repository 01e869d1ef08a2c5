package com.torritra.models.contest

/**
 * A contest entry's comments: a page of them (the [ResponseContestResponse] page that
 * app.ui.ResponseObserver2 kind 1 reads: responseContestList, totalPages), or the one just posted
 * ([comment]).
 */
class ContestCommentResponse : ResponseContestResponse() {
    var comment: ResponseContestItem? = null
}
