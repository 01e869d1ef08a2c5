/*
 * The signed-in user's data from login, including the access token and role. It is Serializable,
 * so it can be written whole with Java serialization, nested ProfilePictures included.
 */
package com.torritra.models.login

import com.torritra.models.contest.ProfilePictures

/** The logged-in user, as the login call returns it. */
class LoginResponse : java.io.Serializable {
    var id: String? = null
    var email: String? = null
    var accessToken: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var country: String? = null
    var userRole: String? = null
    var profilePictures: ProfilePictures? = null
    /**
     * A nullable Boolean, so a missing value reads as null rather than false.
     */
    var multipleDeviceLoggedIn: Boolean? = null
}
