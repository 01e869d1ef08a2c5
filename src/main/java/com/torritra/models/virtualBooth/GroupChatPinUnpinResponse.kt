package com.torritra.models.virtualBooth

class GroupChatPinUnpinResponse {
    var id: String? = null
}
