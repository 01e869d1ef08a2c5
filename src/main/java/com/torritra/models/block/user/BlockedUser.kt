/*
 * Profile of a blocked person, nested in BlockedUsers; pictures reuse the contest ProfilePictures
 * type.
 */
package com.torritra.models.block.user

import com.torritra.models.contest.ProfilePictures

/** A blocked person's profile. */
class BlockedUser {
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
}
