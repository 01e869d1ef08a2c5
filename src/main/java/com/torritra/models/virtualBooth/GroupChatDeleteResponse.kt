package com.torritra.models.virtualBooth

class GroupChatDeleteResponse {
    var id: String? = null
}
