/*
 * Author profile of a contest entry; Serializable so that ResponseContestItem, which embeds it,
 * can be serialized.
 */
package com.torritra.models.contest

class UserData : java.io.Serializable {
    var id: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
}
