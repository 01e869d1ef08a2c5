package com.torritra.models.meeting

class MeetingRequest {
    var time_zone: String? = null
    var page: Int? = null
    var limit: Int? = null
}
