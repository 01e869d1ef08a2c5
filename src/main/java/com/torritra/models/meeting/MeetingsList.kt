package com.torritra.models.meeting

/** A page of the user's meetings. */
class MeetingsList {
    var listitem: List<ListSchedule>? = null
    var totalPages: Int? = null
}
