package com.torritra.models.survey

class SurveyQuestionResponse {
    var questions: List<String>? = null
}
