package com.torritra.models.session

class SessionFilterRequest {
    var type: String? = null
}
