package com.torritra.models.meeting

/** A 1:1 meeting asked of person [target], from [meetingStartTimeMilli] to [meetingEndTimeMilli], with the user's [message]. */
class SetMeetingRequest {
    /** The user asking. */
    var requestedBy: String? = null
    var target: String? = null
    var message: String? = null
    var meetingStartTimeMilli: Long? = null
    var meetingEndTimeMilli: Long? = null
}
