package com.torritra.models.chat

import com.torritra.models.contest.ProfilePictures

/** A person in the chat lists. */
class ChatUser : java.io.Serializable {
    var firstName: String? = null
    var profilePictures: ProfilePictures? = null
}
