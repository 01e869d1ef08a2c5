package com.torritra.models.session

class SessionFilterResponse {
    var tracks: List<String>? = null
    var tags: List<String>? = null
}
