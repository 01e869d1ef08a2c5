package com.torritra.models.speakers

import com.torritra.models.people.UserInfo

class SpeakerResponse {
    var speakers: List<UserInfo>? = null
    var totalPages: Int? = null
}
