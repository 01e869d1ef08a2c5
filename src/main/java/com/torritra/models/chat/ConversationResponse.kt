package com.torritra.models.chat

/** A page of the messages between the user and one person, oldest first. */
class ConversationResponse {
    var messages: ArrayList<ConversationItem>? = null
    var totalPages: Int? = null
}
