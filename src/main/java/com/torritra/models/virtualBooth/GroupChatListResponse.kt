package com.torritra.models.virtualBooth

class GroupChatListResponse {
    var messages: List<PinnedChatItem>? = null
    var pinnedChat: List<PinnedChatItem>? = null
    var totalPages: Int? = null
    /** What the user may do to others' messages ("PIN" for the chat's moderators). */
    var permissions: List<String>? = null
}
