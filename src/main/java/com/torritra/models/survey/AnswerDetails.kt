/*
 * An answer saved for one survey question, with any other-answer text.
 */
package com.torritra.models.survey

data class AnswerDetails(
    var questionId: String? = null,
    var answer: String? = null,
    var answerOther: String? = null
)
