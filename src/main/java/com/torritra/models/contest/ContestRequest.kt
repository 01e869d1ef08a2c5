package com.torritra.models.contest

class ContestRequest {
    var contestId: String? = null
    var feedId: String? = null
    var page: Int? = null
    var limit: Int? = null
    var type: String? = null
    var status: String? = null
    /** A quiz's answers: the chosen option of each question, by id. */
    var answers: ArrayList<String>? = null
}
