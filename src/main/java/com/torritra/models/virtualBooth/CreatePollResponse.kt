package com.torritra.models.virtualBooth

class CreatePollResponse {
    var id: String? = null
}
