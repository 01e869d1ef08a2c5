package com.torritra.models.contest

/** A page of a quiz contest's questions. */
class QuizContestResponse {
    var list: ArrayList<QuizContestItem>? = null
    var totalPages: Int? = null
}
