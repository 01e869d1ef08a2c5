/*
 * The options list may be null itself and may also hold null entries.
 */
package com.torritra.models.contest

/** A quiz question. */
class QuizContestItem {
    var id: String? = null
    var question: String? = null
    var options: ArrayList<QuizOption?>? = null
}
