package com.torritra.models.chat

class SendMessageResponse {
    var id: String? = null
    var info: String? = null
}
