/*
 * One answer to save: the survey, the question and the answer texts.
 */
package com.torritra.models.survey

class SurveySaveRequest : java.io.Serializable {
    var surveyId: String? = null
    var questionId: String? = null
    var answer: String? = null
    var answerOther: String? = null
}
