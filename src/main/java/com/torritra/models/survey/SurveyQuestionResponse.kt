package com.torritra.models.survey

/** A survey's questions, each with the user's saved answer if any. */
class SurveyQuestionResponse {
    var questions: ArrayList<SurveyQuestionItem>? = null
}
