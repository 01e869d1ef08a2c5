package com.torritra.models.meeting

class MeetingInteractionRequest {
    var meetingId: String? = null
    var status: String? = null
    /** Why the meeting is turned down, when it is. */
    var reason: String? = null
}
