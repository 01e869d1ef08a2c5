package com.torritra.models.lounge

class LoungeRequest {
    var page: Int? = null
    var limit: Int? = null
}
