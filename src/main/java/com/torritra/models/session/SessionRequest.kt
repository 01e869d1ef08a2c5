package com.torritra.models.session

class SessionRequest {
    var page: Int? = null
    var limit: Int? = null
    var date: String? = null
    var time_zone: String? = null
}
