package com.torritra.models.virtualBooth

class ActionPollResponse {
    var message: String? = null
}
