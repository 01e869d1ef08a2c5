package com.torritra.models.feeds

import com.torritra.models.contest.ProfilePictures

/** A user who liked or is interested in a post. */
class UserResponseVo : java.io.Serializable {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
    /** Whether the user has bookmarked this person (set or cleared on a row by the server's answer). */
    var isBookmarked: Boolean = false
}
