/*
 * A person's profile data, shared by bookmarks, schedules, sessions, rooms and people details.
 */
package com.torritra.models.people

import com.torritra.models.contest.ProfilePictures

/** A person's profile. */
class UserInfo : java.io.Serializable {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
    var coverImage: String? = null
    /**
     * The group names the person belongs to, kept as strings like Profile.groups.
     */
    var groups: List<String>? = null
}
