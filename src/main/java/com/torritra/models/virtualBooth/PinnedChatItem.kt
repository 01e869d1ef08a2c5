package com.torritra.models.virtualBooth

/** A group chat message. */
class PinnedChatItem : java.io.Serializable {
    var userId: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var message: String? = null
    var profilePictures: ProfilePicturesTeamMember? = null
}
