/*
 * One chat message. It is Serializable, which also needs its ChatUser sender and java.util.Date to
 * be, and both are. Every field may be null.
 */
package com.torritra.models.chat

import java.util.Date

/** A chat message. */
class ConversationItem : java.io.Serializable {
    var id: String? = null
    var info: String? = null
    var mediaId: String? = null
    var mediaProvider: String? = null
    var selfSender: Boolean? = null
    var sender: ChatUser? = null
    var createdAt: Date? = null
    var localMessageType: Int? = null
}
