package com.torritra.models.virtualBooth

/**
 * A Q&A request's payload: whose questions ([exhibitorId]), which page (from 1) and how many,
 * an optional [filter] text, or the [answer] to a question.
 */
class QnARequest(
    var exhibitorId: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var filter: String? = null,
    var answer: String? = null
)
