/*
 * The reply to saving an answer, giving the survey response type.
 */
package com.torritra.models.survey

class SurveySaveResponse {
    var surveyResponseType: String? = null
}
