package com.torritra.models.meeting

class MeetingInteractionRequest {
    var meetingId: String? = null
    var status: String? = null
}
