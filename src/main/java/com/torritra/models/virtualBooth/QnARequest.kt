package com.torritra.models.virtualBooth

/**
 * A Q&A request's payload: whose questions ([exhibitorId]), which page (from 1) and how many,
 * an optional [filter] text, the [answer] to a question, or the [question] [userId] asks.
 */
class QnARequest(
    var exhibitorId: String? = null,
    var page: Int? = null,
    var limit: Int? = null,
    var filter: String? = null,
    var answer: String? = null,
    var question: String? = null,
    var userId: String? = null
)
