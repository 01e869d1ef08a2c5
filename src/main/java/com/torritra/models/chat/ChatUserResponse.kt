/*
 * One page of chat users, with the total page count for paging.
 */
package com.torritra.models.chat

class ChatUserResponse {
    var userChatList: ArrayList<ChatUser>? = null
    var totalPages: Int? = null
}
