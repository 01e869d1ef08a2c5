package com.torritra.models.contest

class ContestDetailResponse {
    var feedId: String? = null
    var content: String? = null
    var contestStatus: String? = null
    var isAttendeeCanComment: Int? = null
    var isMultipleEntries: Int? = null
    var myEntries: Int? = null
}
