package com.torritra.models.livestatus

class LiveStatusCallResponse {
    var isLive: Boolean? = null
}
