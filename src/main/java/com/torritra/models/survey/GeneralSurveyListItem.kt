package com.torritra.models.survey

/** A survey of the event. */
class GeneralSurveyListItem : java.io.Serializable {
    var id: String? = null
    var name: String? = null
}
