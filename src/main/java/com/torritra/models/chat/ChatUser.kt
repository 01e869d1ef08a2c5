/*
 * A chat participant, Serializable so it can be written whole with Java serialization. Its nested
 * ProfilePictures is Serializable too, which that requires.
 */
package com.torritra.models.chat

import com.torritra.models.contest.ProfilePictures

/** A person in the chat lists. */
class ChatUser : java.io.Serializable {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
}
