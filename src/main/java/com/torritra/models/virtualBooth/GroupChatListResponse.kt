package com.torritra.models.virtualBooth

class GroupChatListResponse {
    var messages: List<PinnedChatItem>? = null
    var pinnedChat: List<PinnedChatItem>? = null
    var totalPages: Int? = null
}
