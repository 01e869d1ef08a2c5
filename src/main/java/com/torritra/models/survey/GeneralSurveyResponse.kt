/*
 * A page of the event's surveys, with the total number of pages.
 */
package com.torritra.models.survey

class GeneralSurveyResponse {
    var list: ArrayList<GeneralSurveyListItem>? = null
    var totalPages: Int? = null
}
