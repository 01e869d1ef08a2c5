package com.torritra.models.meeting

class MeetingJoinRequest {
    var meetingId: String? = null
}
