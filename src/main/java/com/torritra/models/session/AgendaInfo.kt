package com.torritra.models.session

/** A session's details and stream. */
class AgendaInfo : java.io.Serializable {
    /** The session's id (the session sheet's agendaId). */
    var id: String? = null
    var title: String? = null
    val agendaImage: String? = null
    val startTimeMilli: String? = null
    val endTimeMilli: String? = null
    var inMySchedule: String? = null
    var atPosition: String? = null
    var meetingId: String? = null
    var webinarId: String? = null
    var isSelfHosted: String? = null
    var streamTypeId: Int? = null
    var streamLink: String? = null
    var streamRecordingLink: String? = null
    var playerTypeId: String? = null
    var playerMetaTypeId: String? = null
    /** The session's track and tags, which the agenda's filters choose among. */
    val track: String? = null
    val tags: List<String>? = null
}
