package com.torritra.models.speakers

class SpeakerRequest {
    var page: Int? = null
    var limit: Int? = null
}
