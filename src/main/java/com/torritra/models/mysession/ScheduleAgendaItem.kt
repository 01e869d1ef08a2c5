package com.torritra.models.mysession

/** A session of the user's schedule. */
class ScheduleAgendaItem : java.io.Serializable {
    var id: String? = null
    var title: String? = null
    var startTimeMilli: String? = null
    var endTimeMilli: String? = null
}
