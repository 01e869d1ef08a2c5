package com.torritra.models.survey

/** One question of a survey, with the answer saved for it (null until answered). */
class SurveyQuestionItem {
    var id: String? = null
    var question: String? = null
    var answerDetails: AnswerDetails? = null
    /** Whether the answer on screen still has to be saved. */
    var saveSurvey: Boolean = false
}
